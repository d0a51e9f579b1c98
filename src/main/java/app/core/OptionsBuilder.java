package app.core;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

public class OptionsBuilder extends BaseOptions<OptionsBuilder> {

  @NonNull
  @CheckResult
  public static OptionsBuilder signatureOf(@NonNull Key key) {
    return new OptionsBuilder().signature(key);
  }

  @NonNull
  @CheckResult
  public static OptionsBuilder resourceClassOf(
      @NonNull Class<?> resourceClass) {
    return new OptionsBuilder().resourceClass(resourceClass);
  }
    @NonNull
    @CheckResult
    public static OptionsBuilder optionOf(@NonNull Config option) {
        return new OptionsBuilder().config(option);
    }


}
