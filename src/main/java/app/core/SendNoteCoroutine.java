/*
 * Decides, on each run, whether to post one ad-slot notification. It reads the remote config and
 * picks one slot at random. It returns early if the stored timestamp is still within the slot's
 * interval, if the per-window count has reached the slot's maximum, or if the current time is
 * outside the slot's start-to-end range. Otherwise it shows a random title and image and updates
 * the stored count and timestamp. create and invoke build a fresh instance holding the scope and
 * run invokeSuspend once.
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Calendar;
import java.util.List;

import kotlin.jvm.functions.Function2;
import timber.log.Timber;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.random.Random;
import kotlin.text.StringsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.jaldeto.rewardmore.notification.NotificationHelper$sendNoteNotification$1",
    f = "NotificationHelper.kt",
    l = {}, m = "invokeSuspend")
public final class SendNoteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public static ChangeQuickRedirect changeQuickRedirect;
  // Set by create and cast to CoroutineScope in invokeSuspend, where it is used only for its class
  // name in log lines.
  public Object scope;
  // Starts at 0, and nothing in this class changes it.
  public int label;

  @Override
  public final Object invokeSuspend(Object $result) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] {$result}, this, changeQuickRedirect, false, 2618,
        new Class[] {Object.class}, Object.class);
    if (result.isSupported) {
      return result.result;
    } else {
      // The returned marker is discarded because the body has no suspension points; every path
      // returns Unit or throws.
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      if (this.label == 0) {
        // Rethrows if the lambda was resumed with a failure; invoke passes Unit, so that path
        // continues.
        ResultKt.throwOnFailure($result);
        CoroutineScope it = (CoroutineScope) this.scope;
        AppRemoteConfig config = AppConfig.getConfig();
        // A missing config, a null slot list or an empty slot list each end the run without
        // showing anything.
        if (config == null) {
          return Unit.INSTANCE;
        } else {
          List<NotificationSlot> adSlotConfigList = config.getAdSlots();
          if (adSlotConfigList == null) {
            return Unit.INSTANCE;
          } else if (adSlotConfigList.isEmpty()) {
            return Unit.INSTANCE;
          } else {
            // The checks above guarantee a non-empty list, so nextInt receives a positive bound.
            NotificationSlot randomConfig = adSlotConfigList.get(Random.Default.nextInt(adSlotConfigList.size()));
            // With an interval of 30 minutes the bound is 1,800,000 ms, so a timestamp stored 10
            // minutes (600,000 ms) ago ends the run here.
            if (System.currentTimeMillis() - AppSettings.getSampleCount() < randomConfig.getIntervalMinutes() * 60 * 1000L) {
              String message = StringDecoder.decode("", "");
              String simpleName = it.getClass().getSimpleName();
              if (ScreenUtils2.isFeatureEnabled()) {
                Timber.Tree logBuilder = Timber.tag(StringDecoder.decode("", ""));
                String threadName = Thread.currentThread().getName();
                String line = "[" + simpleName + StringDecoder.decode("", "") + message;
                logBuilder.d("[" + threadName + "]" + line);
              }

              return Unit.INSTANCE;
            } else {
              // The count is reset to 0 before the limit check when TimeUtils.isSameWindow reports
              // that now and the stored timestamp fall in different windows.
              if (!TimeUtils.isSameWindow(System.currentTimeMillis(), AppSettings.getSampleCount())) {
                AppSettings.setLimitCount(0);
              }

              // Once the count reaches getMaxCount, the run ends, even right after an interval has
              // passed.
              if (AppSettings.getLimitCount() >= randomConfig.getMaxCount()) {
                String message = StringDecoder.decode("", "");
                String simpleName = it.getClass().getSimpleName();
                if (ScreenUtils2.isFeatureEnabled()) {
                  Timber.Tree logBuilder = Timber.tag(StringDecoder.decode("", ""));
                  String threadName = Thread.currentThread().getName();
                  String line = "[" + simpleName + StringDecoder.decode("", "") + message;
                  logBuilder.d("[" + threadName + "]" + line);
                }

                return Unit.INSTANCE;
              } else {
                String[] timeRanges = (String[]) StringsKt.split(randomConfig.getTimeRanges(),
                    new String[]{NotificationSlot.RANGE_SEPARATOR}, false, 0).toArray(new String[0]);
                Calendar calendar = Calendar.getInstance();
                // Calendar fields 11 and 12 are HOUR_OF_DAY and MINUTE, giving a 24-hour clock
                // time.
                int currentHour = calendar.get(11);
                int currentMinute = calendar.get(12);
                int rangeCount = timeRanges.length;
                boolean valid = false;

                // The first entry is the start time and the second the end time, each split into hour and minute.
                for (int index = 0; index < rangeCount; ++index) {
                  String[] timeParts = (String[]) StringsKt.split(timeRanges[index],
                      new String[]{NotificationSlot.TIME_SEPARATOR}, false, 0).toArray(new String[0]);
                  // Entries that do not split into exactly two parts, or whose parts are not
                  // integers, are skipped and leave valid unchanged.
                  if (timeParts.length == 2) {
                    Integer hour = StringsKt.toIntOrNull(timeParts[0]);
                    Integer minute = StringsKt.toIntOrNull(timeParts[1]);
                    if (hour != null && minute != null) {
                      // Example: entries 9:00 and 21:30 at 14:05. Entry 0 has 9 < 14, so valid
                      // becomes true. Entry 1 has 21 > 14 with valid set, so the loop breaks with
                      // true. At 22:00, entry 1 fails and valid becomes false.
                      if (index == 0 && (hour.intValue() < currentHour
                          || hour.intValue() == currentHour && minute.intValue() <= currentMinute)) {
                        valid = true;
                      } else {
                        if (index == 1 && (hour.intValue() > currentHour
                            || hour.intValue() == currentHour && minute.intValue() >= currentMinute) && valid) {
                          valid = true;
                          break;
                        }
                        // A start later than now, an end earlier than now, or any parseable entry
                        // past index 1 clears valid.
                        valid = false;
                      }
                    }
                  }
                }

                // A single parseable entry passes once its start time has passed.
                if (!valid) {
                  String message = StringDecoder.decode("", "");
                  String simpleName = it.getClass().getSimpleName();
                  if (ScreenUtils2.isFeatureEnabled()) {
                    Timber.Tree logBuilder = Timber.tag(StringDecoder.decode("", ""));
                    String threadName = Thread.currentThread().getName();
                    String line = "[" + simpleName + StringDecoder.decode("", "") + message;
                    logBuilder.d("[" + threadName + "]" + line);
                  }

                  return Unit.INSTANCE;
                } else {
                  List<String> titles = randomConfig.getTitles();
                  List<String> images = randomConfig.getImages();
                  // If either list is null or empty, nothing is shown and neither stored value
                  // changes, so the next run checks again.
                  if (titles != null && !titles.isEmpty() && images != null && !images.isEmpty()) {
                    // The same index picks the title and the image, pairing them by position.
                    int index = Random.Default.nextInt(titles.size());

                    AdSlotInfo slotInfo = new AdSlotInfo(randomConfig.getType(), titles.get(index), images.get(index));
                    String channel = StringDecoder.decode("", "");
                    NotificationHelper.showNotification(slotInfo, channel, SplashActivity.class);

                    // The incremented count and the new timestamp feed the limit check and the
                    // interval and window checks on later runs.
                    AppSettings.setLimitCount(AppSettings.getLimitCount() + 1);
                    AppSettings.setSampleCount(System.currentTimeMillis());
                  }

                  return Unit.INSTANCE;
                }
              }
            }
          }
        }
      } else {
        // Reached only if label is set to a value other than 0 from outside this class.
        throw new IllegalStateException(StringDecoder.decode("", ""));
      }
    }
  }

  public SendNoteCoroutine(Continuation<? super SendNoteCoroutine> completion) {
    // Arity 2 matches the two arguments of the Function2 invoke.
    super(2, (Continuation) completion);
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] {value, $completion}, this, changeQuickRedirect, false, 2619,
        new Class[] {Object.class, Continuation.class}, Continuation.class);
    if (result.isSupported) {
      return (Continuation) result.result;
    } else {
      // Each invocation gets a fresh instance, so scope and label are never shared between runs.
      SendNoteCoroutine coroutine = new SendNoteCoroutine((Continuation) $completion);
      coroutine.scope = value;
      return (Continuation<Unit>) (Continuation) coroutine;
    }
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{p1, p2}, this, changeQuickRedirect, false, 2621,
        new Class[]{Object.class, Object.class}, Object.class);
    if (result.isSupported) {
      return result.result;
    }
    return invoke((CoroutineScope) p1, (Continuation) p2);
  }

  public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{p1, p2}, this, changeQuickRedirect, false, 2620,
        new Class[]{CoroutineScope.class, Continuation.class}, Object.class);
    // create and invokeSuspend run straight away with Unit as the result, so this call returns
    // only after the whole check-and-post sequence has finished.
    return result.isSupported ? result.result : ((SendNoteCoroutine) (Object) this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
  }
}
