/*
 * When a response has code 0, passes its list of HomeAllModel to the view model's homeAllList
 * through h. Any other code is ignored.
 */
package app.widescreen.data;

import flc.ast.api.ApiRet;
import flc.ast.home.model.HomeAllModel;

import java.util.List;

public class HomeDataConsumer implements f.a.l.b<ApiRet<List<HomeAllModel>>> {

  public final WideScreenViewModel viewModel;

  public HomeDataConsumer(WideScreenViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override public void a(ApiRet<List<HomeAllModel>> apiRet) {
    if (apiRet.code == 0) {
      viewModel.homeAllList.h(apiRet.data);
    }
  }
}
