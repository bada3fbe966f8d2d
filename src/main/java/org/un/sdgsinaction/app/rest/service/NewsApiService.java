/*
 * Declares the Retrofit calls for news: a filtered paged list, single items, likes and shares.
 * Every request carries the Authentication-Token header. Two methods are both named getNews and
 * are told apart only by their parameters.
 */
package org.un.sdgsinaction.app.rest.service;

import java.util.List;

import org.un.sdgsinaction.app.model.news.NewsItemResponse;
import org.un.sdgsinaction.app.model.news.NewsLikeResponse;
import org.un.sdgsinaction.app.model.news.NewsResponse;
import org.un.sdgsinaction.app.model.news.NewsSearchItemResponse;
import org.un.sdgsinaction.app.model.news.NewsShareResponse;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface NewsApiService {

    /**
     * partnerId and prefLanguageOnly are primitive ints, so they are always sent, for example
     * partner_id=0. The list and string filters are dropped when null. lang goes in the
     * Accept-Language header, which Retrofit omits when null.
     */
    @GET("/api/1.4/news/{count}/{page}/")
    Call<NewsResponse> getNews( @Header("Authentication-Token") String token,
                                @Header("Accept-Language") String lang,
                                @Path("count") int count,
                                @Path("page") int page,
                                @Query("categories") List<String> categories,
                                @Query("goals") List<Integer> goals,
                                @Query("ordering") String ordering,
                                @Query("search") String search,
                                @Query("partner_id") int partnerId,
                                @Query("pref_language_only") int prefLanguageOnly );

    /**
     * Fetches one item by id from the same URL as getSearchNews, which decodes that body as
     * NewsSearchItemResponse instead.
     */
    @GET("/api/1.4/news/{id}/")
    Call<NewsItemResponse> getNews( @Header("Authentication-Token") String token,
                                 @Path("id") long id );

    /**
     * likeNews and unlikeNews share one path and response type; PUT adds the like and DELETE
     * removes it.
     */
    @PUT("/api/1.4/news/{id}/like")
    Call<NewsLikeResponse> likeNews( @Header( "Authentication-Token" ) String token,
                                     @Path( "id" ) int id );

    @DELETE("/api/1.4/news/{id}/like")
    Call<NewsLikeResponse> unlikeNews( @Header( "Authentication-Token" ) String token,
                                       @Path( "id" ) int id );

    @PUT("/api/1.4/news/{id}/share")
    Call<NewsShareResponse> shareNews( @Header( "Authentication-Token" ) String token,
                                     @Path( "id" ) int id );

    @GET("/api/1.4/news/{id}/")
    Call<NewsSearchItemResponse> getSearchNews( @Header( "Authentication-Token" ) String token,
                                 @Path( "id" ) long id );
}
