/*
 * Dialog fragment that receives two amounts through its arguments bundle and formats them with
 * AmountFormatter into the layout. It reports the user's choice through two optional callbacks.
 * Both paths dismiss first with dismissAllowingStateLoss and then run the matching listener, and
 * the close icon and the receive text share one handler. Back presses and outside taps cannot
 * cancel it.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The lucky red packet offered on a right answer: shows the packet's value and the top amount;
 * "get all" watches an ad (onWatchAd), closing takes the plain value (onClose).
 */
public final class LuckyAdDialog extends AppCompatDialogFragment {
    public static final Companion Companion = new Companion();
    /**
     * Plain fields, not saved with the fragment, so after a recreation they are null until set
     * again.
     */
    private Function0<Unit> onWatchAdListener;
    private Function0<Unit> onCloseListener;

    public static final class Companion {
        /**
         * The amounts travel in the arguments under "value" and "amount", so they survive fragment
         * recreation.
         */
        public LuckyAdDialog create(double value, double amount) {
            LuckyAdDialog dialog = new LuckyAdDialog();
            Bundle args = new Bundle();
            args.putDouble("value", value);
            args.putDouble("amount", amount);
            dialog.setArguments(args);
            return dialog;
        }
    }

    public void setOnWatchAdListener(Function0<Unit> listener) {
        onWatchAdListener = listener;
    }

    public void setOnCloseListener(Function0<Unit> listener) {
        onCloseListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the style is in place before the dialog is built.
        setStyle(STYLE_NORMAL, com.hx.question.xgw.R.style.gt);
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogLuckyRewardBinding binding = DialogLuckyRewardBinding.inflate(inflater, container, false);
        // Made visible here regardless of its visibility in the layout.
        binding.rewardContainer.setVisibility(View.VISIBLE);
        // requireArguments throws if the fragment was built without arguments. A missing key gives
        // 0.0 from getDouble.
        binding.tvMoney.setText(AmountFormatter.format(requireArguments().getDouble("value")));
        binding.tvMaxMoney.setText(AmountFormatter.format(requireArguments().getDouble("amount")));
        binding.btnAllGet.setOnClickListener(v -> {
            // The state-loss-tolerant dismiss still closes the dialog when a tap arrives after the
            // state was saved, instead of throwing.
            dismissAllowingStateLoss();
            if (onWatchAdListener != null) onWatchAdListener.invoke();
        });
        // One handler serves both ivClose and tvReceive, so both give the same result.
        View.OnClickListener close = v -> {
            dismissAllowingStateLoss();
            if (onCloseListener != null) onCloseListener.invoke();
        };
        binding.ivClose.setOnClickListener(close);
        binding.tvReceive.setOnClickListener(close);
        return binding.getRoot();
    }
}
