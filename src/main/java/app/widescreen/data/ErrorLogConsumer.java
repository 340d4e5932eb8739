/*
 * Hands the throwable's text to k.a.a.j.b.a. The view model argument is not kept.
 */
package app.widescreen.data;

public class ErrorLogConsumer implements f.a.l.b<Throwable> {

  public ErrorLogConsumer(WideScreenViewModel viewModel) {
  }

  @Override public void a(Throwable throwable) throws Throwable {
    k.a.a.j.b.a(throwable.toString());
  }
}
