/*
 * Saves the gear dialog. A blank trimmed name turns the name field red and nothing is written.
 * Otherwise the name, amount, weight and description are set on the item. The item is then
 * updated, or for a new one linked to the parent InventoryFragment's sheet data and created, after
 * which the parent item list is refreshed and the dialog closed.
 */
package unnamed;

import android.view.View;

import com.prinotix.pathfindercharactersheet.R;

final class GearSaveClickListener implements View.OnClickListener {
    final GearEditFragment fragment;
    private final boolean editing;

    GearSaveClickListener(GearEditFragment fragment, final boolean editing) {
        this.fragment = fragment;
        this.editing = editing;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public final void onClick(View v) {
        boolean success = true;

        String name = fragment.nameField.getText().toString().trim();
        String amount = fragment.amountField.getText().toString().trim();
        String weight = fragment.weightField.getText().toString().trim();
        String description = fragment.descriptionField.getText().toString().trim();

        if (name.equals("")) {
            success = false;
            fragment.nameField.setBackgroundResource(R.drawable.table_cell_edittext_wrong);
        }

        if (success) {
            fragment.gear.setName(name.equals("") ? "-" : name);
            // Blank amount or weight becomes 0; anything else goes through Numbers.parseModifier.
            // Example: amount "" gives 0, and "3" gives parseModifier("3").
            fragment.gear.setCount(amount.equals("") ? 0 : Numbers.parseModifier(amount));
            fragment.gear.setWeight(weight.equals("") ? 0 : Numbers.parseModifier(weight));
            fragment.gear.setDescription(description);

            if (editing) {
                DebugLog.checkInstantDelay();
                fragment.gear.update();

            } else {
                DebugLog.checkInstantDelay();
                InventoryFragment inventoryFragment = ((InventoryFragment) fragment.getParentFragment());
                // A new item needs its owning sheet, taken from the parent fragment, which must be
                // an InventoryFragment or the cast throws.
                fragment.gear.setCharacter(inventoryFragment.getSheetData());
                fragment.gear.create();
            }

            InventoryFragment f = ((InventoryFragment) fragment.getParentFragment());

            // The list is refreshed before the dialog closes, so the saved item shows at once.
            f.refreshItems();
            fragment.getDialog().dismiss();
        }
    }
}
