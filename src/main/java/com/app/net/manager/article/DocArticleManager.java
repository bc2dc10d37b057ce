/*
 * Pages through a group's published articles, filtered either by problem or by search key. initReq
 * creates an empty DocArticleReq, one of the two setters adds the list service name, the publish
 * flag and the filters, and request posts it through ApiArt.docArticleList. The listener returns
 * the body's list of DocArticle with DOCARTICLESUCCESS or DOCARTICLEFAIL.
 */
package com.app.net.manager.article;

import com.app.net.common.BaseManager;
import com.app.net.common.BasePageManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.article.DocArticleReq;
import com.app.net.res.ResultObject;
import com.app.net.res.doc.DocArticle;

import retrofit2.Response;

public class DocArticleManager extends BasePageManager<DocArticleReq> {

	public static final int DOCARTICLESUCCESS = 2010;
	public static final int DOCARTICLEFAIL = 2011;


	@Override
	public void initReq() {
		// No service name is set here, so request sends none until setQuestionData or
		// setQuestionSearch has run.
		req = new DocArticleReq();
	}

	public DocArticleManager(RequestBack requestBack) {
		super(requestBack);
	}

	/**
	 * 按问题查询已发布文章
	 * @param groupId
	 * @param problemId
	 */
	public void setQuestionData(String groupId, String problemId) {
		req.service = "smarthos.group.article.list";
		req.isPublish = true;
		req.groupId = groupId;
		req.problemId = problemId;
	}


	public void setQuestionSearch(String groupId, String key) {
		req.service = "smarthos.group.article.list";
		req.isPublish = true;
		req.groupId = groupId;
		// The setters only add fields: after setQuestionData, a call to setQuestionSearch keeps
		// the old problemId alongside key unless initReq has built a new request in between.
		req.key = key;
	}

	@Override
	public void request() {
		NetSource.getRetrofit().create(ApiArt.class)
				.docArticleList(this.getHeadMap(this.req), this.req)
				.enqueue(new BaseManager.DataManagerListener<ResultObject<DocArticle>>(this.req) {
					@Override
					public Object getObject(Response<ResultObject<DocArticle>> response) {
						return response.body().getList();
					}

					@Override
					public int onDealFailed(int whatFaile) {
						return DOCARTICLEFAIL;
					}

					@Override
					public int onDealSucceed(int whatSucceed) {
						return DOCARTICLESUCCESS;
					}
				});
	}
}
