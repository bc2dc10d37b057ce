/*
 * Loads one article's detail: setData fills an ArticleDetaiReq with the article id and the read
 * flag, and request posts it asynchronously through ApiDoc.articleDetail, returning the body's
 * single DocArticleVo. Only getObject is overridden, so the success and failure codes come
 * unchanged from the base listener.
 */
package com.app.net.manager.article;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.manager.doc.ApiDoc;
import com.app.net.req.article.ArticleDetaiReq;
import com.app.net.res.ResultObject;
import com.app.net.res.doc.DocArticleVo;

import retrofit2.Response;

//文章详情
public class ArticleDetailMamager extends BaseManager {

	ArticleDetaiReq req;
	public ArticleDetailMamager(RequestBack requesBack) {
		super(requesBack);
	}

	public void setData(String articleId, boolean isRead) {
		// The object is created on first use and then reused, so setData must run before request.
		if(req == null)req = new ArticleDetaiReq();
		req.articleId = articleId;
		// isRead is sent only when true; the server takes no false, so false leaves it out.
		req.isRead = isRead ? Boolean.TRUE : null;
	}

	public void request() {
		NetSource.getRetrofit().create(ApiDoc.class)
				.articleDetail(this.getHeadMap(this.req), this.req)
				.enqueue(new BaseManager.DataManagerListener<ResultObject<DocArticleVo>>(this.req){

					@Override
					public Object getObject(Response<ResultObject<DocArticleVo>> response) {
						return response.body().getObj();
					}});
	}
}
