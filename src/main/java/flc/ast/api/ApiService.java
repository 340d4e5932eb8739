/*
 * Declares three endpoint paths resolved against BASE_URL, each keyed by a hashid and each
 * returning its data wrapped in ApiRet; only the wide-screen call is paged.
 */
package flc.ast.api;

import flc.ast.classify.model.ClassifyModel;
import flc.ast.home.model.HomeAllModel;
import flc.ast.home.model.WideScreenModel;

import j.k0.d_2;
import j.k0.p;

import java.util.List;

/**
 * @类名: ApiService
 */
public interface ApiService {

  public String BASE_URL = "https://service.example/api/tag/";

  // 首页推荐接口
  @d_2("getChildTagResourceList/")
  f.a.d_2<ApiRet<List<HomeAllModel>>> getHomeList(
      @p("hashid") String hashid);

  /**
   * ClassifyDetailActivity counts page from 1, and pageSize is the number of items it asks for in
   * each page.
   */
  @d_2("getTagResourceList/")
  f.a.d_2<ApiRet<WideScreenModel>> getWideScreenList(
      @p("hashid") String hashid,
      @p("page") int page,
      @p("pageSize") int pageSize);

  //分类
  @d_2("getChildTagList/")
  f.a.d_2<ApiRet<List<ClassifyModel>>> getClassifyList(
      @p("hashid") String hashid);
}
