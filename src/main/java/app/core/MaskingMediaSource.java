/*
 * Wraps one MediaSource and shows a MaskingTimeline in place of its real timeline, so periods can
 * be created before the child reports a timeline. Until the first refresh, a placeholder with one
 * window and one period (uid DUMMY_ID) stands in. createPeriod keeps the period it creates at that
 * stage and starts child preparation if none is pending. onChildSourceInfoRefreshed then wraps the
 * real timeline, records which real window and period uids it replaces, and positions and re-ids
 * the waiting period. maskPeriodUid and unmaskPeriodUid translate between DUMMY_ID and that
 * replaced period uid.
 */
package app.core;

import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;

/**
 * Handles seamless media source replacement by using a {@link MaskingTimeline}
 * to mask the occurring timeline change until the information in that timeline is
 * accurate.
 */
public final class MaskingMediaSource extends BaseMediaSource<Void> {

  public final MediaSource mediaSource;
  public final boolean useLazyPreparation;
  /**
   * window and period are scratch objects that every timeline query here refills, so a value read
   * from them holds only until the next getWindow or getPeriod call.
   */
  public final Clock.Window2 window;
  public final Clock.Period period;

  /**
   * The period created before the first refresh; it gets its prepare position and real period id
   * once the child timeline arrives, and it is cleared when released.
   */
  public @Nullable MaskingMediaPeriod unpreparedMaskingMediaPeriod;
  /**
   * True once maskingTimeline wraps a real timeline; after that, refreshes keep the recorded
   * replaced uids through withTimeline instead of recording new ones.
   */
  public boolean timelineSet;
  /**
   * True from the first child refresh until release; createPeriod uses it to choose between
   * mapping the id at once and holding the period back.
   */
  public boolean isTimelineUpdated;
  /**
   * Keeps prepareChildSource from being called twice, once in prepareSourceInternal and again in
   * createPeriod.
   */
  public boolean pendingPrepare;
  public MaskingTimeline maskingTimeline;

  /**
   * Creates a masking media source.
   *
   * @param mediaSource The wrapped {@link MediaSource}.
   * @param useLazyPreparation Whether preparation of the wrapped source is deferred until the
   *     first period is created; only honoured if the wrapped source is a single window.
   */
  public MaskingMediaSource(MediaSource mediaSource, boolean useLazyPreparation) {
    this.mediaSource = mediaSource;
    // Lazy preparation is kept only for a single-window child; otherwise the child is prepared
    // eagerly.
    this.useLazyPreparation = useLazyPreparation && mediaSource.isSingleWindow();
    window = new Clock.Window2();
    period = new Clock.Period();
    Clock initialTimeline = mediaSource.getInitialTimeline();
    // An initial timeline is wrapped with null replaced uids, so no uid is rewritten; without one,
    // the placeholder timeline is used.
    if (initialTimeline != null) {
      maskingTimeline = MaskingTimeline.createFromTimeline(initialTimeline, null,null);
      timelineSet = true;
    } else {
      maskingTimeline = MaskingTimeline.createWithPlaceholder(mediaSource.getMediaItem());
    }
  }

  @Override
  public void onChildSourceInfoRefreshed(
      Void id, MediaSource mediaSource, Clock newTimeline) {
    // Set only when the waiting period must be re-identified; it is applied after the new timeline
    // is published.
    MediaSource.MediaPeriodId newPeriodId = null;
    // Later refreshes only swap the wrapped timeline and clamp the waiting period's position to
    // the new duration again.
    if (isTimelineUpdated) {
      maskingTimeline = maskingTimeline.withTimeline(newTimeline);
      if (unpreparedMaskingMediaPeriod != null) {
        setUnpreparedPeriodPosition(unpreparedMaskingMediaPeriod.getPreparePositionUs());
      }
    } else {
      // For an empty timeline with no earlier one, the replaced uids are the placeholder's own
      // ids, so masking maps DUMMY_ID to itself.
      if (newTimeline.isEmpty()) {
        maskingTimeline =
            timelineSet
                ? maskingTimeline.withTimeline(newTimeline)
                : MaskingTimeline.createFromTimeline(
                    newTimeline, Clock.Window2.SINGLE_WINDOW_UID,MaskingTimeline.DUMMY_ID);
      } else {
        // Determine first period and the start position.
        newTimeline.getWindow(0, window);
        long windowStartPositionUs = window.getDefaultPositionUs();
        Object windowId = window.uid;
        // A waiting period's requested position is converted to window time: the prepare offset
        // plus the period's offset in the window. It replaces the new window's default start only
        // if it differs from the masking window's default, e.g. offset 2,000,000 µs at window
        // offset 0 against default 0 gives a start of 2,000,000 µs.
        if (unpreparedMaskingMediaPeriod != null) {
          long periodPositionUs =
              unpreparedMaskingMediaPeriod.getPrepareOffsetUs();
          maskingTimeline.getPeriodByUid(unpreparedMaskingMediaPeriod.id.periodUid, period);
          long windowPositionUs =
              periodPositionUs + period.getPositionInWindowUs();
          long windowDefaultStartPositionUs =
              maskingTimeline.getWindow(0, window).getDefaultPositionUs();
          if (windowPositionUs != windowDefaultStartPositionUs) {
            windowStartPositionUs = windowPositionUs;
          }
        }
        // Turns the window position into a period uid and a position within that period of the new
        // timeline, starting at window 0.
        Pair<Object, Long> periodPositionUs =
            newTimeline.getPeriodPosition(window, period, 0, windowStartPositionUs);
        Object periodUid = periodPositionUs.first;
        long defaultPositionUs = periodPositionUs.second;
        // On the first real timeline, the new window uid and period uid become the replaced ones,
        // so holders of the placeholder ids still resolve them.
        maskingTimeline =
            timelineSet
                ? maskingTimeline.withTimeline(newTimeline)
                : MaskingTimeline.createFromTimeline(newTimeline, windowId,
                    periodUid);
        if (unpreparedMaskingMediaPeriod != null) {
          setUnpreparedPeriodPosition(defaultPositionUs);
          // The waiting period was created with DUMMY_ID, so maskPeriodUid swaps in the real
          // period uid for the child.
          MediaSource.MediaPeriodId periodId =
              unpreparedMaskingMediaPeriod.id.copyWithPeriodUid(
                  maskPeriodUid(unpreparedMaskingMediaPeriod.id.periodUid));
          newPeriodId = periodId;
        }
      }
    }
    // Both flags are set before publishing, so any createPeriod from here on maps ids at once
    // instead of holding the period.
    timelineSet = true;
    isTimelineUpdated = true;
    refreshSourceInfo(maskingTimeline);
    if (newPeriodId != null) {

      Assertions2.checkNotNull(unpreparedMaskingMediaPeriod).setMediaPeriodId(newPeriodId);
    }
  }


  @Override
  public void prepareSourceInternal(@Nullable TransferListener mediaTransferListener) {
    super.prepareSourceInternal(mediaTransferListener);
    // Eager mode prepares the child now; lazy mode waits for the first createPeriod.
    if (!useLazyPreparation) {
      pendingPrepare = true;
      prepareChildSource( null, mediaSource);
    }
  }

  /**
   * The no-argument override does nothing; child preparation goes through the two-argument
   * prepareChildSource call.
   */
  @Override
  public void prepareChildSource() {
    // Nothing to do for this source.
  }


  /**
   * Returns the placeholder before the first refresh and the masked real timeline after it.
   */
  public Clock getTimeline() {
    return maskingTimeline;
  }

  @Override
  public MediaItem getMediaItem() {
    return mediaSource.getMediaItem();
  }

  @Override
  public MaskingMediaPeriod createPeriod(MediaSource.MediaPeriodId id, ItemQueue allocator, long startPositionUs) {
    MaskingMediaPeriod mediaPeriod = new MaskingMediaPeriod(id, allocator, startPositionUs);
    mediaPeriod.setMediaSource(mediaSource);
    // After a refresh, the DUMMY_ID in the requested id is mapped to the real period uid right
    // away.
    if (isTimelineUpdated) {
      MediaSource.MediaPeriodId idInSource =
          id.copyWithPeriodUid(maskPeriodUid(id.periodUid));
      mediaPeriod.setMediaPeriodId(idInSource);
    } else {
      // Before a refresh, only the most recently created period is held; an earlier one is
      // overwritten.
      unpreparedMaskingMediaPeriod = mediaPeriod;
      if (!pendingPrepare) {
        pendingPrepare = true;
        prepareChildSource( null, mediaSource);
      }
    }
    return mediaPeriod;
  }

  @Override
  public void releasePeriod(MediaPeriod mediaPeriod) {
    ((MaskingMediaPeriod) mediaPeriod).releaseMaskingPeriod();
    // Identity check: the reference is cleared only when the held period itself is released.
    if (mediaPeriod == unpreparedMaskingMediaPeriod) {
      unpreparedMaskingMediaPeriod = null;
    }
  }

  @Override
  public void releaseSourceInternal() {
    // Resetting these flags means a new preparation prepares the child again; maskingTimeline and
    // timelineSet are kept, so their replaced uids carry over.
    isTimelineUpdated = false;
    pendingPrepare = false;
    super.releaseSourceInternal();
  }

  /**
   * Returns without change if the period uid is not in the masking timeline. Otherwise it clamps
   * the position against a known duration, e.g. duration 10,000,000 µs and position 12,000,000 µs
   * gives 9,999,999 µs, and duration 0 gives 0.
   */
  @RequiresNonNull("unpreparedMaskingMediaPeriod")
  public final void setUnpreparedPeriodPosition(long positionUs) {
    MaskingMediaPeriod mediaPeriod = unpreparedMaskingMediaPeriod;
    int periodIndex = maskingTimeline.getIndexOfPeriod(mediaPeriod.id.periodUid);
    if (periodIndex == -1) {
      return;
    }
    long periodDurationUs =
        maskingTimeline.getPeriod(periodIndex, period).durationUs;
    // -9223372036854775807L marks an unset duration.
    if (periodDurationUs != -9223372036854775807L && positionUs >= periodDurationUs) {
      // Ensure returned position is strictly less than the period duration.
      positionUs = Math.max(0, periodDurationUs - 1);
    }
    mediaPeriod.setPreparePositionUs(positionUs);
  }

  /**
   * Maps an id coming from the child back into this source's terms by turning the replaced real
   * period uid into DUMMY_ID.
   */
  @Override
  @Nullable
  public MediaSource.MediaPeriodId getMediaPeriodIdForChildMediaPeriodId(Void childId, MediaSource.MediaPeriodId mediaPeriodId) {
    return mediaPeriodId.copyWithPeriodUid(unmaskPeriodUid(mediaPeriodId.periodUid));
  }

  /**
   * The real replaced uid becomes DUMMY_ID; any other uid passes through.
   */
  public final Object unmaskPeriodUid(Object periodUid) {
    return maskingTimeline.replacedPeriodUid != null
        && maskingTimeline.replacedPeriodUid.equals(periodUid)
        ? MaskingTimeline.DUMMY_ID
        : periodUid;
  }

  /**
   * The inverse of unmaskPeriodUid: DUMMY_ID becomes the real replaced uid if one is recorded;
   * otherwise the uid is unchanged.
   */
  public final Object maskPeriodUid(Object periodUid) {
    return maskingTimeline.replacedPeriodUid != null
        && periodUid.equals(MaskingTimeline.DUMMY_ID)
        ? maskingTimeline.replacedPeriodUid
        : periodUid;
  }

  /**
   * Forwards to the wrapped timeline but reports the window with replacedId as SINGLE_WINDOW_UID
   * and the period with replacedPeriodUid as DUMMY_ID. Lookups by DUMMY_ID are routed to the
   * replaced uid.
   */
  public static final class MaskingTimeline extends ForwardingTimeline {

    /**
     * A plain Object, so equals is identity and no real uid can match it.
     */
    public static final Object DUMMY_ID = new Object();

    public final @Nullable Object replacedId;
    public final @Nullable Object replacedPeriodUid;

    public static MaskingTimeline createWithPlaceholder(MediaItem mediaItem) {
      return new MaskingTimeline(
          new DummyTimeline(mediaItem), Clock.Window2.SINGLE_WINDOW_UID, DUMMY_ID);
    }

    public static MaskingTimeline createFromTimeline(
        Clock timeline, @Nullable Object newWindowUid, @Nullable Object newPeriodUid) {
      return new MaskingTimeline(timeline, newWindowUid, newPeriodUid);
    }

    public MaskingTimeline(
        Clock timeline, @Nullable Object replacedId, @Nullable Object replacedPeriodUid) {
      super(timeline);
      this.replacedId = replacedId;
      this.replacedPeriodUid = replacedPeriodUid;
    }

    /**
     * Keeps the replaced uids, so ids handed out earlier stay valid across refreshes.
     */
    public MaskingTimeline withTimeline(Clock timeline) {
      return new MaskingTimeline(timeline, this.replacedId, this.replacedPeriodUid);
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
      return timeline.getIndexOfPeriod(DUMMY_ID.equals(uid) && replacedPeriodUid != null ? replacedPeriodUid : uid);
    }

    @Override
    public Clock.Window2 getWindow(
        int windowIndex, Clock.Window2 window, long defaultPositionMs) {
      timeline.getWindow(windowIndex, window, defaultPositionMs);
      if (AndroidVersion.areEqual(window.uid, replacedId)) {
        window.uid = Clock.Window2.SINGLE_WINDOW_UID;
      }
      return window;
    }

    @Override
    public Clock.Period getPeriod(int periodIndex, Clock.Period period, boolean setIds) {
      timeline.getPeriod(periodIndex, period, setIds);
      // The uid is rewritten only when setIds is true, since without it the period uid is not
      // meant to be filled.
      if (AndroidVersion.areEqual(period.uid, replacedPeriodUid) && setIds) {
        period.uid = MaskingTimeline.DUMMY_ID;
      }
      return period;
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
      Object uid = timeline.getUidOfPeriod(periodIndex);
      return AndroidVersion.areEqual(uid, replacedPeriodUid) ? DUMMY_ID : uid;
    }
  }

  /**
   * Placeholder with one window and one period: not seekable, dynamic, with unset times and a
   * default position of 0, flagged as a placeholder.
   */
  @VisibleForTesting
  public static final class DummyTimeline extends Clock {

    public final MediaItem mediaItem;

    public DummyTimeline(MediaItem mediaItem) {
      this.mediaItem = mediaItem;
    }

    @Override
    public int getWindowCount() {
      return 1;
    }

    @Override
    public Window2 getWindow(
        int windowIndex, Window2 window, long defaultPositionProjectionUs) {
      // -9223372036854775807L marks an unset time.
      window.set(
              Clock.Window2.SINGLE_WINDOW_UID,
              mediaItem,
              /* manifest= */ null,
              -9223372036854775807L,
              -9223372036854775807L,
              -9223372036854775807L,
              /* isSeekable= */ false,
              /* isDynamic= */ true,
              /* liveConfiguration= */ null,
              /* defaultPositionUs= */ 0,
              -9223372036854775807L,
          /* firstPeriodIndex= */ 0,
          /* lastPeriodIndex= */ 0,
          /* positionInFirstPeriodUs= */ 0);
      window.isPlaceholder = true;
      return window;
    }

    @Override
    public int getPeriodCount() {
      return 1;
    }

    @Override
    public Period getPeriod(int periodIndex, Period period, boolean setIds) {
      // The id 0 and the uid DUMMY_ID are filled only when setIds is true; otherwise both are
      // null.
      period.set(
          setIds ? 0 : null,
              setIds ? MaskingTimeline.DUMMY_ID : null,
          /* windowIndex= */ 0,
          -9223372036854775807L,
          /* positionInWindowUs= */ 0,
          AdState.NONE,
          /* isPlaceholder= */ true);
      return period;
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
      // Reference comparison: only DUMMY_ID itself maps to index 0, and every other uid gives -1.
      return uid == MaskingTimeline.DUMMY_ID ? 0 : -1;
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
      return MaskingTimeline.DUMMY_ID;
    }
  }
}
