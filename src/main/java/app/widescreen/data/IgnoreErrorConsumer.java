/*
 * Accepts a throwable and does nothing with it. The view model argument is not kept.
 */
package app.widescreen.data;

public class IgnoreErrorConsumer implements f.a.l.b<Throwable> {

  public IgnoreErrorConsumer(WideScreenViewModel viewModel) {
  }

  @Override public void a(Throwable throwable) throws Throwable {
  }
}
