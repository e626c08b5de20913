/*
 * Dialog for editing the base attack bonus. onCreateView inflates the layout, takes the
 * CharacterStatistics of the parent CharacterStatisticsFragment, fills the input with the current
 * value and attaches the cancel and save listeners, which read the package-visible statistics and
 * input fields.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.prinotix.pathfindercharactersheet.R;

public final class BaseAttackBonusDialogFragment extends BaseDialogFragment {

    public static BaseAttackBonusDialogFragment newInstance() {
        return new BaseAttackBonusDialogFragment();
    }

    CharacterStatistics statistics;

    EditText input;

    @Override
    protected final void bindViews(View view) {
        input = rootView.findViewById(R.id.base_attack_bonus);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_dialog_edit_statistics_base_attack_bonus, container, false);
        initView(v);

        setTitle(getString(R.string.character_base_attack_bonus_edit));
        // The cast requires this dialog to be shown as a child of a CharacterStatisticsFragment;
        // any other parent throws ClassCastException.
        statistics = ((CharacterStatisticsFragment) getParentFragment()).getCharacter().getCharacterStatistics();
        input.setText(String.valueOf(statistics.getBaseAttackBonus()));

        setCancelListener(new BaseAttackCancelListener(this));
        setSaveListener(new BaseAttackSaveListener(this));

        return v;
    }
}
