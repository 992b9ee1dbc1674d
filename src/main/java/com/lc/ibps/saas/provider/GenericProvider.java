/*
 * Shared base for the REST providers. It wraps results in APIResult, turns APIRequest parameters
 * into Spring Data query-by-example probes for paged and list queries, and implements load, save,
 * delete and approval over the subclass's repository. Registration and approval write
 * approveStatus reflectively through a BeanWrapper, so they work only for entities that have that
 * property.
 */
package com.lc.ibps.saas.provider;

import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.saas.persistence.entity.BasePo;

import java.util.Arrays;
import java.util.List;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.data.domain.Example;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.jpa.repository.JpaRepository;

/**
 * 服务提供者基类：封装结果、按请求参数查询、删除与审批
 */
public abstract class GenericProvider<T extends BasePo, R extends JpaRepository<T, String>> {

	protected final R repository;
	/**
	 * Used to build an empty probe entity for each example query.
	 */
	private final Class<T> entityClass;

	protected GenericProvider(R repository, Class<T> entityClass) {
		this.repository = repository;
		this.entityClass = entityClass;
	}

	protected <D> APIResult<D> result(D data) {
		APIResult<D> result = new APIResult<>();
		result.setData(data);
		return result;
	}

	/**
	 * 由请求参数填充查询样例
	 */
	@SuppressWarnings("unchecked")
	private Example<T> example(APIRequest request) {
		// The wrapper creates the entity through its no-arg constructor; every parameter key must
		// name a writable property, otherwise Spring throws NotWritablePropertyException. The
		// default matcher ignores null properties, so only the supplied values filter, by exact
		// equality.
		BeanWrapper probe = new BeanWrapperImpl(entityClass);
		probe.setPropertyValues(request.getParameters());
		return Example.of((T) probe.getWrappedInstance());
	}

	protected APIResult<APIPageList<T>> page(APIRequest request) {
		// pageNo is 1-based and PageRequest is 0-based: pageNo 2 with limit 20 reads rows 21 to
		// 40; a pageNo or limit below 1 makes PageRequest throw.
		Page<T> page = repository.findAll(example(request), PageRequest.of(request.getPageNo() - 1, request.getLimit()));
		APIPageList<T> pageList = new APIPageList<>();
		pageList.setDataResult(page.getContent());
		pageList.setTotalCount(page.getTotalElements());
		return result(pageList);
	}

	protected APIResult<List<T>> list(APIRequest request) {
		return result(repository.findAll(example(request)));
	}

	/**
	 * 限定审批状态的查询请求
	 */
	protected APIRequest withStatus(APIRequest request, String approveStatus) {
		// Changes the caller's map and overwrites any approveStatus it already held, so the forced
		// status always wins.
		request.getParameters().put("approveStatus", approveStatus);
		return request;
	}

	protected APIResult<T> getById(String id) {
		return result(repository.findById(id).orElse(null));
	}

	protected APIResult<Void> saveAll(List<T> pos) {
		repository.saveAll(pos);
		return result(null);
	}

	protected APIResult<Void> removeByIds(String[] ids) {
		// Ids with no matching row are skipped, not reported.
		repository.deleteAll(repository.findAllById(Arrays.asList(ids)));
		return result(null);
	}

	/**
	 * 注册：忽略传入的 id，审批状态为 WAIT
	 */
	protected APIResult<Void> registerWait(T po) {
		// Clearing the id makes save insert a new row, with its UUID coming from BasePo, whatever
		// id the client sent.
		po.setId(null);
		new BeanWrapperImpl(po).setPropertyValue("approveStatus", "WAIT");
		return saveAll(Arrays.asList(po));
	}

	/**
	 * 设置各 id 记录的审批状态
	 */
	protected APIResult<Void> approveByIds(String approveStatus, String... ids) {
		List<T> pos = repository.findAllById(Arrays.asList(ids));
		pos.forEach(po -> new BeanWrapperImpl(po).setPropertyValue("approveStatus", approveStatus));
		return saveAll(pos);
	}
}
