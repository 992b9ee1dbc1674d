/*
 * Mapped superclass that gives each entity a String primary key, filled with a random UUID just
 * before the first insert when it is blank.
 */
package com.lc.ibps.saas.persistence.entity;

import com.lc.ibps.base.core.util.string.StringUtil;

import java.util.UUID;

import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.PrePersist;

import lombok.Getter;
import lombok.Setter;

/**
 * 实体基类，新增时 id 为空则生成 UUID
 */
@Getter
@Setter
@MappedSuperclass
public abstract class BasePo {

	@Id
	private String id;

	@PrePersist
	void prePersist() {
		// Null, empty and whitespace-only ids all count as blank here.
		if (!StringUtil.isNotBlank(id)) {
			id = UUID.randomUUID().toString();
		}
	}
}
