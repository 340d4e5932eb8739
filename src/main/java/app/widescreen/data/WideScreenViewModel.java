/*
 * Holds two public p fields that HomeDataConsumer and WideScreenListConsumer fill through h when a
 * response has code 0.
 */
package app.widescreen.data;

import d.n.p;

import flc.ast.home.model.HomeAllModel;
import flc.ast.home.model.WideScreenModel;

import java.util.List;

public class WideScreenViewModel extends k.a.a.h.a  {

  public p<List<WideScreenModel.WSData>> wideScreenList = new p<>();
  public p<List<HomeAllModel>> homeAllList = new p<>();

  public WideScreenViewModel( ) {
  }
}
