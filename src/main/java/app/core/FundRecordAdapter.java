/*
 * Lists payment records as amounts in a RecyclerView. setItems copies the given records into the
 * adapter's own list (null just clears it) and redraws all rows; onBindViewHolder turns each
 * record's cent amount into plain yuan text and flags the row view selected or activated from its
 * status.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hx.question.xgw.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Rows of WxWithdrawDialog's withdraw records (one page at a time): each row shows the amount in
 * yuan (records hold cents); a row's look follows its status (1 withdrawn, 2 ready to withdraw,
 * other: not yet reached).
 */
public final class FundRecordAdapter extends RecyclerView.Adapter<FundRecordAdapter.Holder> {
    private final List<PaymentRecord> items = new ArrayList<>();

    public final void setItems(List<PaymentRecord> records) {
        items.clear();
        if (records != null) {
            items.addAll(records);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list; changing it without notifying the adapter leaves the rows
     * stale.
     */
    public final List<PaymentRecord> getItems() {
        return items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fund_record, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        PaymentRecord record = items.get(position);
        // Cents to yuan without float rounding: 1250 becomes 12.50, stripped to 12.5; 10000
        // becomes 100.00, stripped to 1E+2, which toPlainString prints as 100.
        holder.amountText.setText(BigDecimal.valueOf(record.getAmountLong()).movePointLeft(2).stripTrailingZeros().toPlainString());
        // At most one flag is set: status 2 selects the row, 1 activates it, and any other status
        // clears both, which also resets a recycled row.
        holder.itemView.setSelected(record.getStatus() == 2);
        holder.itemView.setActivated(record.getStatus() == 1);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView amountText;

        public Holder(View itemView) {
            super(itemView);
            amountText = itemView.findViewById(R.id.fund_record_amount);
        }
    }
}
