/*
 * A FrameLayout that briefly shows a banner about one randomly picked entry from IdiomList: a
 * circle-cropped avatar and a sentence with the user name and amount in color. showBanner fills
 * the bound views, plays the enter animation and schedules hideBanner. hideBanner plays the exit
 * animation and hides the view a second later. Binding fields are null-checked before each use.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import com.google.android.material.imageview.ShapeableImageView;
import com.hx.question.xgw.R;

import java.util.List;
import kotlin.random.Random;
import kotlin.text.StringsKt;

public final class QuestionBannerView extends FrameLayout {

    public QuestionBannerBinding binding;

    public QuestionBannerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = QuestionBannerBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public final void showBanner() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.q);

        List<RankInfo> rankInfos = IdiomList.buildIdiomList();
        // Kotlin's Random.nextInt throws IllegalArgumentException when the list is empty, because
        // its bound must be positive.
        RankInfo item = rankInfos.get(Random.Default.nextInt(rankInfos.size()));

        if (binding != null) {
            ShapeableImageView ivHeader = binding.imageView;
            if (ivHeader != null) {
                Context appContext = BusUtils.getAppContext();
                String headUrl = item.getHeadUrl();
                Drawable placeholder = ResourceUtils.getDrawable(R.drawable.f);
                CircleCrop transformation = new CircleCrop();
                RequestBuilder request = Glide.with(appContext).load(headUrl)
                        .transform(transformation);
                // The placeholder is set only when the drawable resolves; otherwise the request
                // runs without one.
                if (placeholder != null) {
                    request.placeholder(placeholder);
                }
                request.listener(new UrlRequestListener<>(headUrl)).into(ivHeader);
            }
        }
        // This exact text is what the second span searches for, so it must match what the format
        // call inserts.
        String money = item.getExtractAmount() + AppUtils.getString(R.string.db);

        String content = String.format(AppUtils.getString(R.string.aw), item.getUserName(), money);
        SpannableString spannableString = new SpannableString(content);

        int color = ResourceUtils.getColor(R.color.s9);
        // Each span covers the first occurrence of its text in the formatted sentence, so a name
        // that also appears earlier in the template would color that earlier copy.
        spannableString.setSpan(new ForegroundColorSpan(color), StringsKt.indexOf(spannableString, item.getUserName(), 0, false), StringsKt.indexOf(spannableString, item.getUserName(), 0, false) + item.getUserName().length(), 33);

        color = ResourceUtils.getColor(R.color.s9);
        spannableString.setSpan(new ForegroundColorSpan(color), StringsKt.indexOf(spannableString, money, 0, false), StringsKt.indexOf(spannableString, money, 0, false) + money.length(), 33);

        TextView textView = null;
        if (binding != null) {
            textView = binding.textView;
        }

        if (textView != null) {
            textView.setText(spannableString);
        }

        // The hide is scheduled from the moment the enter animation starts, so the banner stays up
        // for 5000 ms with the enter animation included.
        startAnimation(animation);

        postDelayed(this::hideBanner, 5000);  // 5秒后隐藏横幅
    }

    public final void hideBanner() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.r);
        // Hiding waits 1000 ms so that the exit animation started below can play while the view is
        // still visible.
        postDelayed(() -> ViewUtilsKt.hide(this), 1000);

        startAnimation(animation);
    }
}
