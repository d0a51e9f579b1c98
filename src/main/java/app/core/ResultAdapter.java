/*
 * Binds one transfer record into a LuckyRewardBinding row: a fixed value text, a formatted amount
 * with a smaller suffix, the record time, and an icon picked by status. Each entry point first
 * asks PatchProxy whether a patch handles the call, and returns early if it does. bindItem is the
 * BindingAdapter hook; it casts the binding and item and delegates to bindResultItem.
 */
package app.core;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.hx.question.xgw.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ResultAdapter extends BindingAdapter {
    /**
     * Read by PatchProxy on every guarded call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * A map of two entries built from StringDecoder results when each adapter is created.
     */
    public final Map<String, String> info = MapsKt.mapOf(
            TuplesKt.to(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
            ),
            TuplesKt.to(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
            )
    );

    public void bindResultItem(LuckyRewardBinding viewBinding, TransferRecord item, int position) {
        // If the proxy reports the call as supported, no view is touched.
        if (PatchProxy.proxy(new Object[]{viewBinding, item, new Integer(position)}, this, changeQuickRedirect, false, 3055, new Class[]{LuckyRewardBinding.class, TransferRecord.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(viewBinding, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode("", ""));


        viewBinding.valueText.setText(StringDecoder.decode("", ""));

        TextView titleTexts = viewBinding.titleText;
        SpannableStringBuilder builder = new SpannableStringBuilder();

        // Under Kotlin's $default convention, mask 12 sets bits 2 and 3. The two zero arguments
        // are therefore replaced by the function's own defaults, and only the amount and 10000L
        // are used as given.
        String formatted = AppUtils.formatRatio$default(item.amount, 10000L, 0, 0, 12, null);
        builder.append(formatted);

        // 0.6666667 draws the suffix at two-thirds of the normal text size.
        RelativeSizeSpan tens = new RelativeSizeSpan(0.6666667F);
        // The span covers exactly the appended suffix. If the formatted amount is "12.5", the span
        // starts at index 4 and ends at 4 plus the suffix length.
        int beginIndex = builder.length();
        String decode = StringDecoder.decode("", "");
        builder.append(decode);
        int endIndex = builder.length();
        builder.setSpan(tens, beginIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // SpannedString makes an immutable copy, so the builder is not shared with the view.
        titleTexts.setText(new SpannedString(builder));

        viewBinding.labelText.setText(item.time);

        String status = item.status;
        // Intrinsics.areEqual handles a null status. Any status matching neither string falls
        // through to the third drawable.
        if (Intrinsics.areEqual(status, StringDecoder.decode("", ""))) {
            viewBinding.iconImage.setImageResource(R.drawable.ad);
        } else if (Intrinsics.areEqual(status, StringDecoder.decode("", ""))) {
            viewBinding.iconImage.setImageResource(R.drawable.ac);
        } else {
            viewBinding.iconImage.setImageResource(R.drawable.ab);
        }

    }

    public ResultAdapter() {
        super(ResultItemInflater.INSTANCE);
    }

    @Override
    public void bindItem(ViewBinding binding, Object item, int position) {
        // Same proxy check as in bindResultItem, done before the casts.
        if (PatchProxy.proxy(new Object[]{binding, item, new Integer(position)}, this, changeQuickRedirect, false, 3056, new Class[]{ViewBinding.class, Object.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A binding or item of another type throws ClassCastException here.
        this.bindResultItem((app.core.LuckyRewardBinding) binding, (TransferRecord) item, position);
    }
}
