package unnamed;

import android.view.View;

import com.prinotix.pathfindercharactersheet.R;

/**
 * Save button for coins. All four fields must hold whole numbers before anything is written.
 */
final class MoneySaveClickListener implements View.OnClickListener {
    final MoneyEditFragment fragment;

    MoneySaveClickListener(MoneyEditFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public final void onClick(View v) {
        boolean success = true;

        String cpAmount = fragment.cpField.getText().toString().trim();
        String gpAmount = fragment.gpField.getText().toString().trim();
        String spAmount = fragment.spField.getText().toString().trim();
        String ppAmount = fragment.ppField.getText().toString().trim();


        // Every blank or unreadable field (such as a number too large for an int) is marked, not
        // just the first, so the user sees all the missing values at once.
        if (!Numbers.isInteger(cpAmount)) {
            success = false;
            fragment.cpField.setBackgroundResource(R.drawable.table_cell_edittext_wrong);
        }

        if (!Numbers.isInteger(gpAmount)) {
            success = false;
            fragment.gpField.setBackgroundResource(R.drawable.table_cell_edittext_wrong);
        }

        if (!Numbers.isInteger(spAmount)) {
            success = false;
            fragment.spField.setBackgroundResource(R.drawable.table_cell_edittext_wrong);
        }

        if (!Numbers.isInteger(ppAmount)) {
            success = false;
            fragment.ppField.setBackgroundResource(R.drawable.table_cell_edittext_wrong);
        }

        if (success) {
            // Counters are written only after all four checks pass, so a refused save leaves
            // amounts unchanged.
            fragment.amounts.copper = Numbers.parseModifier(cpAmount);
            fragment.amounts.gold = Numbers.parseModifier(gpAmount);
            fragment.amounts.silver = Numbers.parseModifier(spAmount);
            fragment.amounts.platinum = Numbers.parseModifier(ppAmount);

            fragment.characterInfo.setMoney(fragment.amounts);
            fragment.characterInfo.update();

            InventoryFragment f = ((InventoryFragment) fragment.getParentFragment());
            // Money is refreshed before dismissing, so the inventory already shows the new counts.
            f.refreshMoney();

            fragment.getDialog().dismiss();
        }
    }
}
