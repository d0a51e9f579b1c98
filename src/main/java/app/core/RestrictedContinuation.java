package app.core;

import app.core.l8;
import app.core.mq;
import app.core.wq;
import app.core.y10;

public abstract class RestrictedContinuation extends l8 {
  public RestrictedContinuation(mq<Object> completion) {
    super(completion);
    // Only a null completion or one whose context is y10.垡玖 is accepted. getContext always returns
    // y10.垡玖.
    if (!(completion == null || completion.getContext() == y10.垡玖)) {
      String str = "Coroutines with restricted suspension must have EmptyCoroutineContext".toString();
      throw new IllegalArgumentException(str);
    }
  }

  @Override
  public wq getContext() {
    return y10.垡玖;
  }
}
