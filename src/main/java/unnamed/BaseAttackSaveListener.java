/*
 * On save, the input is parsed into the shared statistics, update is called, the parent fragment
 * is refreshed and the dialog closes. Blank or whitespace-only input instead shows an empty-field
 * hint and keeps the dialog open.
 */
package unnamed;

import android.view.View;

import com.prinotix.pathfindercharactersheet.R;

final class BaseAttackSaveListener implements View.OnClickListener {
    final BaseAttackBonusDialogFragment fragment;
    BaseAttackSaveListener(BaseAttackBonusDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        String value = fragment.input.getText().toString();
        if (!value.trim().equals("")) {
            fragment.statistics.setBaseAttackBonus(Numbers.parseModifier(value));
            fragment.statistics.update();

            ((CharacterStatisticsFragment)fragment.getParentFragment()).refresh();

            fragment.getDialog().dismiss();
        } else {
            // The hint is visible because the field is empty in this branch.
            fragment.input.setHint(fragment.getString(R.string.notification_empty_field));
        }
    }
}
