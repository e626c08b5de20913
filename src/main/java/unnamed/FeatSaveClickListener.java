/*
 * Saves the feat dialog. A blank trimmed name turns the name field red and returns at once.
 * Otherwise the name and trimmed description, which may be empty, are set on the feat. The feat is
 * then updated, or for a new one linked to the parent FeatsFragment's sheet data and created,
 * after which the parent list is refreshed and the dialog closed.
 */
package unnamed;

import android.view.View;

import com.prinotix.pathfindercharactersheet.R;

final class FeatSaveClickListener implements View.OnClickListener {
    final FeatEditFragment fragment;
    private final boolean editing;

    FeatSaveClickListener(FeatEditFragment fragment, final boolean editing) {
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
        String description = fragment.descriptionField.getText().toString().trim();

        if (name.equals("")) {
            success = false;
            fragment.nameField.setBackgroundResource(R.drawable.table_cell_edittext_wrong);
        }

        // Returning early keeps the dialog open, so the user can correct the name.
        if (!success) {
            return;
        }

        fragment.feat.setName(name.equals("") ? "-" : name);
        fragment.feat.setDescription(description);

        if (editing) {
            DebugLog.checkInstantDelay();
            fragment.feat.update();

        } else {
            DebugLog.checkInstantDelay();
            FeatsFragment featsFragment = ((FeatsFragment) fragment.getParentFragment());
            // A new feat is linked to the parent's sheet data before create(); the parent must be
            // a FeatsFragment, or the cast throws.
            fragment.feat.setCharacter(featsFragment.getSheetData());
            fragment.feat.create();
        }
        DebugLog.checkInstantDelay();
        FeatsFragment f = ((FeatsFragment) fragment.getParentFragment());

        f.refresh();
        fragment.getDialog().dismiss();
    }
}
