/*
 * Retrofit interface for article lists. docArticleList and hotArticleList share a path, a body
 * type and a result type, so only the service name that the managers put on DocArticleReq tells
 * them apart. getTeamArtList takes a TeamArtListReq and yields DocArticleVo entries. All three
 * POST to "app/" with a header map.
 */
package com.app.net.manager.article;

import com.app.net.req.article.DocArticleReq;
import com.app.net.req.team.TeamArtListReq;
import com.app.net.res.ResultObject;
import com.app.net.res.doc.DocArticle;
import com.app.net.res.doc.DocArticleVo;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface ApiArt {

	@POST("app/")
	Call<ResultObject<DocArticle>> docArticleList(@HeaderMap Map<String, String> headers, @Body DocArticleReq req);
	
	//热议列表
	@POST("app/")
	Call<ResultObject<DocArticle>> hotArticleList(@HeaderMap Map<String, String> headers, @Body DocArticleReq req);
	
	//团队文章列表
	@POST("app/")
	Call<ResultObject<DocArticleVo>> getTeamArtList(@HeaderMap Map<String, String> headers, @Body TeamArtListReq req);	
	
}
