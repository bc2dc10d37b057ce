/*
 * Pages through a group's hot-discussion articles: initReq creates the DocArticleReq with the
 * hot-article service name, setData sets the group id, and request posts it through
 * ApiArt.hotArticleList. The listener returns the body's list of DocArticle and reports
 * ARTICLEHOTMANAGER_SUCC or ARTICLEHOTMANAGER_FAIL, whatever code it receives.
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

//热议
public class ArticleHotManager extends BasePageManager<DocArticleReq> {
	
	public static final int ARTICLEHOTMANAGER_SUCC = 10301;
	public static final int ARTICLEHOTMANAGER_FAIL = 10302;

	public ArticleHotManager(RequestBack requestBack) {
		super(requestBack);
	}

	@Override
	public void initReq() {
		req = new DocArticleReq();
		// The service name is set here rather than in setData, so a fresh request from initReq
		// already targets the hot list, and setData changes only groupId.
		req.service = "smarthos.group.article.hot";
	}

	public void setData(String groupId) {
		req.groupId = groupId;
	}

	@Override
	public void request() {
		NetSource.getRetrofit().create(ApiArt.class)
				.hotArticleList(this.getHeadMap(this.req), this.req)
				.enqueue(new BaseManager.DataManagerListener<ResultObject<DocArticle>>(this.req) {

					@Override
					public Object getObject(Response<ResultObject<DocArticle>> response) {
						return response.body().getList();
					}

					@Override
					public int onDealFailed(int whatFaile) {
						return ARTICLEHOTMANAGER_FAIL;
					}

					@Override
					public int onDealSucceed(int whatSucceed) {
						return ARTICLEHOTMANAGER_SUCC;
					}
				});
	}


}
