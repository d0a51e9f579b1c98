/*
 * Holds typed references to the child views of the fragment_quiz_stage layout, which has a
 * LinearLayout root. inflate always builds the view tree and then calls bind. bind looks up each
 * required id in a fixed order, and it either returns a binding with every field set or throws,
 * naming the first id it could not find. A caller therefore never gets a partly filled binding.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hx.question.xgw.R;

/** View binding of the layout fragment_quiz_stage. */
public final class QuizStageBinding implements ViewBinding {
  /**
   * The root is kept private and returned through getRoot. bind requires it to be a LinearLayout.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView settingsButton;

  @NonNull
  public final android.widget.TextView rankView;

  /**
   * This is a custom view class. The same lookup that finds it also casts it, so the layout must
   * declare the view with this exact type.
   */
  @NonNull
  public final app.core.CountdownWidgetView countdownView;

  @NonNull
  public final android.widget.TextView coinText;

  @NonNull
  public final android.widget.TextView gradientView;

  @NonNull
  public final android.widget.TextView stageText;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView progressText;

  /**
   * bannerView and videoView are the app's own view types and are resolved in the same way as the
   * platform widgets.
   */
  @NonNull
  public final app.core.QuestionBannerView bannerView;

  @NonNull
  public final app.core.VideoPlayerView videoView;

  @NonNull
  public final android.widget.LinearLayout guideView;

  @NonNull
  public final android.widget.TextView countdownText;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView guideAnim;

  /**
   * This field is typed as a plain View, so any kind of view with this id is accepted.
   */
  @NonNull
  public final android.view.View hintView;

  @NonNull
  public final android.widget.LinearLayout guideLayer;

  @NonNull
  public final android.widget.TextView hintText;

  @NonNull
  public final android.widget.TextView questionText;

  @NonNull
  public final android.widget.LinearLayout answerArea;

  /**
   * Option A is a ConstraintLayout with textA and iconA as separate fields, and option B follows
   * the same pattern. All three parts are looked up on their own ids, so each one must exist
   * somewhere below the root.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout optionA;

  @NonNull
  public final android.widget.TextView textA;

  @NonNull
  public final android.widget.ImageView iconA;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout optionB;

  @NonNull
  public final android.widget.TextView textB;

  @NonNull
  public final android.widget.ImageView iconB;

  @NonNull
  public final android.widget.ImageView answerIcon;

  @NonNull
  public final android.widget.FrameLayout reliveView;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView rewardAnim;

  @NonNull
  public final android.widget.TextView panel;

  private QuizStageBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView settingsButton, @NonNull android.widget.TextView rankView, @NonNull app.core.CountdownWidgetView countdownView, @NonNull android.widget.TextView coinText, @NonNull android.widget.TextView gradientView, @NonNull android.widget.TextView stageText, @NonNull android.widget.ProgressBar progressBar, @NonNull android.widget.TextView progressText, @NonNull app.core.QuestionBannerView bannerView, @NonNull app.core.VideoPlayerView videoView, @NonNull android.widget.LinearLayout guideView, @NonNull android.widget.TextView countdownText, @NonNull com.airbnb.lottie.LottieAnimationView guideAnim, @NonNull android.view.View hintView, @NonNull android.widget.LinearLayout guideLayer, @NonNull android.widget.TextView hintText, @NonNull android.widget.TextView questionText, @NonNull android.widget.LinearLayout answerArea, @NonNull androidx.constraintlayout.widget.ConstraintLayout optionA, @NonNull android.widget.TextView textA, @NonNull android.widget.ImageView iconA, @NonNull androidx.constraintlayout.widget.ConstraintLayout optionB, @NonNull android.widget.TextView textB, @NonNull android.widget.ImageView iconB, @NonNull android.widget.ImageView answerIcon, @NonNull android.widget.FrameLayout reliveView, @NonNull com.airbnb.lottie.LottieAnimationView rewardAnim, @NonNull android.widget.TextView panel) {
    this.rootView = rootView;
    this.settingsButton = settingsButton;
    this.rankView = rankView;
    this.countdownView = countdownView;
    this.coinText = coinText;
    this.gradientView = gradientView;
    this.stageText = stageText;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.bannerView = bannerView;
    this.videoView = videoView;
    this.guideView = guideView;
    this.countdownText = countdownText;
    this.guideAnim = guideAnim;
    this.hintView = hintView;
    this.guideLayer = guideLayer;
    this.hintText = hintText;
    this.questionText = questionText;
    this.answerArea = answerArea;
    this.optionA = optionA;
    this.textA = textA;
    this.iconA = iconA;
    this.optionB = optionB;
    this.textB = textB;
    this.iconB = iconB;
    this.answerIcon = answerIcon;
    this.reliveView = reliveView;
    this.rewardAnim = rewardAnim;
    this.panel = panel;
  }

  /**
   * The return type is narrowed to LinearLayout, so callers can use the root without casting it
   * again.
   */
  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static QuizStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated with attachToRoot set to false even when attachToParent is true. The
   * parent still supplies the layout params, and the view is added by hand afterwards, so inflate
   * returns the layout root rather than the parent.
   */
  @NonNull
  public static QuizStageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quiz_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout missing any required id fails at inflation
    // time.
    return bind(root);
  }

  /**
   * Resolves the required ids one after another, then builds the binding. If any lookup returns
   * null, control leaves the labeled block and the code after it throws.
   */
  @NonNull
  public static QuizStageBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup being tried, so after a break it names the view that
    // was missing.
    int id;
    // A break from the labeled block skips the constructor call and goes straight to the exception
    // code below it.
    missingId: {
      id = R.id.quiz_settings_button;
      // findChildViewById searches only below the given root, so an id on the root itself is not
      // matched. The result is cast to the declared type, so a view of the wrong class fails with
      // ClassCastException rather than the missing-id error.
      android.widget.TextView settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.quiz_rank_view;
      android.widget.TextView rankView = ViewBindings.findChildViewById(rootView, id);
      if (rankView == null) {
        break missingId;
      }

      id = R.id.quiz_countdown_view;
      app.core.CountdownWidgetView countdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.quiz_coin_text;
      android.widget.TextView coinText = ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }

      id = R.id.quiz_gradient_view;
      android.widget.TextView gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.quiz_stage_text;
      android.widget.TextView stageText = ViewBindings.findChildViewById(rootView, id);
      if (stageText == null) {
        break missingId;
      }

      id = R.id.quiz_progress_bar;
      android.widget.ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.quiz_progress_text;
      android.widget.TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.quiz_banner_view;
      app.core.QuestionBannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.quiz_video_view;
      app.core.VideoPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.quiz_guide_view;
      android.widget.LinearLayout guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.quiz_countdown_text;
      android.widget.TextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.quiz_guide_anim;
      com.airbnb.lottie.LottieAnimationView guideAnim = ViewBindings.findChildViewById(rootView, id);
      if (guideAnim == null) {
        break missingId;
      }

      id = R.id.quiz_hint_view;
      // hintView is a plain View, so for this id only a missing view can fail the lookup and a
      // type mismatch cannot.
      android.view.View hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.quiz_guide_layer;
      android.widget.LinearLayout guideLayer = ViewBindings.findChildViewById(rootView, id);
      if (guideLayer == null) {
        break missingId;
      }

      id = R.id.quiz_hint_text;
      android.widget.TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.quiz_question_text;
      android.widget.TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.quiz_answer_area;
      android.widget.LinearLayout answerArea = ViewBindings.findChildViewById(rootView, id);
      if (answerArea == null) {
        break missingId;
      }

      id = R.id.quiz_option_a;
      androidx.constraintlayout.widget.ConstraintLayout optionA = ViewBindings.findChildViewById(rootView, id);
      if (optionA == null) {
        break missingId;
      }

      id = R.id.quiz_text_a;
      android.widget.TextView textA = ViewBindings.findChildViewById(rootView, id);
      if (textA == null) {
        break missingId;
      }

      id = R.id.quiz_icon_a;
      android.widget.ImageView iconA = ViewBindings.findChildViewById(rootView, id);
      if (iconA == null) {
        break missingId;
      }

      id = R.id.quiz_option_b;
      androidx.constraintlayout.widget.ConstraintLayout optionB = ViewBindings.findChildViewById(rootView, id);
      if (optionB == null) {
        break missingId;
      }

      id = R.id.quiz_text_b;
      android.widget.TextView textB = ViewBindings.findChildViewById(rootView, id);
      if (textB == null) {
        break missingId;
      }

      id = R.id.quiz_icon_b;
      android.widget.ImageView iconB = ViewBindings.findChildViewById(rootView, id);
      if (iconB == null) {
        break missingId;
      }

      id = R.id.quiz_answer_icon;
      android.widget.ImageView answerIcon = ViewBindings.findChildViewById(rootView, id);
      if (answerIcon == null) {
        break missingId;
      }

      id = R.id.quiz_relive_view;
      android.widget.FrameLayout reliveView = ViewBindings.findChildViewById(rootView, id);
      if (reliveView == null) {
        break missingId;
      }

      id = R.id.quiz_reward_anim;
      com.airbnb.lottie.LottieAnimationView rewardAnim = ViewBindings.findChildViewById(rootView, id);
      if (rewardAnim == null) {
        break missingId;
      }

      id = R.id.quiz_panel;
      android.widget.TextView panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      // This cast is the precondition that the root is a LinearLayout. Any other root type throws
      // ClassCastException here, after all the child lookups have passed.
      return new QuizStageBinding((android.widget.LinearLayout) rootView, settingsButton, rankView, countdownView, coinText, gradientView, stageText, progressBar, progressText, bannerView, videoView, guideView, countdownText, guideAnim, hintView, guideLayer, hintText, questionText, answerArea, optionA, textA, iconA, optionB, textB, iconB, answerIcon, reliveView, rewardAnim, panel);
    }
    // The resource name is looked up only on failure, so the resources must still be able to
    // resolve the id at that point.
    String missingId = rootView.getResources().getResourceName(id);
    // The lookups run in the order above, so when several ids are missing only the first one is
    // reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
