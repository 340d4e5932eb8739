/*
 * Calls k.a.a.j.b.a with a fixed marker for each response. On code 0, passes the response's list
 * of WSData to the view model's wideScreenList through h.
 */
package app.widescreen.data;

import flc.ast.api.ApiRet;
import flc.ast.home.model.WideScreenModel;

public class WideScreenListConsumer implements f.a.l.b<ApiRet<WideScreenModel>> {

  public final WideScreenViewModel viewModel;

  public WideScreenListConsumer(WideScreenViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void a(ApiRet<WideScreenModel> listApiRet) {
    k.a.a.j.b.a("----acception----");
    if (listApiRet.code == 0) {
      viewModel.wideScreenList.h(listApiRet.data.getList());
    }
  }
}
