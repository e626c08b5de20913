/*
 * Dialog for editing combat maneuver defense and bonus, in which only the two size modifiers are
 * editable and the other parts are shown read-only. onCreateView fetches the statistics from the
 * parent CharacterStatisticsFragment, takes its CMD and CMB records, fills the views and draws
 * both totals. It then attaches a CombatManeuverTextWatcher and a CombatManeuverFocusListener to
 * each size field. The watchers write typed values into defense and bonus and call refreshTotals,
 * and the save listener hands both records back to the statistics.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.prinotix.pathfindercharactersheet.R;

public final class CombatManeuverDialogFragment extends BaseDialogFragment {

    public static CombatManeuverDialogFragment newInstance() {
        CombatManeuverDialogFragment dialog = new CombatManeuverDialogFragment();
        dialog.setArguments(null);
        return dialog;
    }

    /**
     * These three fields are package-visible so the listener classes can read and modify them
     * directly.
     */
    CharacterStatistics statistics;
    FourStatRecord defense;
    SumRecord bonus;

    // Defense
    private TextView defenseBaseAttackView;
    private TextView defenseTotalView;
    /**
     * Package-visible so the focus listener can restore its text.
     */
    EditText defenseSizeModInput;
    private TextView defenseStrengthModView;
    private TextView defenseDexModView;

    // Bonus
    private TextView bonusBaseAttackView;
    private TextView bonusTotalView;
    EditText bonusSizeModInput;
    private TextView bonusStrengthModView;

    /**
     * Each call returns a new listener, so the two size fields do not share one.
     */
    private View.OnFocusChangeListener createFocusListener() {
        return new CombatManeuverFocusListener(this);
    }

    @Override
    protected final void bindViews(View rootView) {
        // Defense
        defenseBaseAttackView = rootView.findViewById(R.id.cmd_base_attack_bonus);
        defenseTotalView = rootView.findViewById(R.id.cmd_total);
        defenseSizeModInput = rootView.findViewById(R.id.cmd_size_mod);
        defenseStrengthModView = rootView.findViewById(R.id.cmd_strength_mod);
        defenseDexModView = rootView.findViewById(R.id.cmd_dexterity_mod);

        // Bonus
        bonusBaseAttackView = rootView.findViewById(R.id.cmb_base_attack_bonus);
        bonusTotalView = rootView.findViewById(R.id.cmb_total);
        bonusSizeModInput = rootView.findViewById(R.id.cmb_size_mod);
        bonusStrengthModView = rootView.findViewById(R.id.cmb_strength_mod);
    }

    public final void refreshTotals() {
        // Only the bonus total gets a plus sign for positive values: a sum of 3 shows "+3" and 0
        // shows "0". The defense total is shown as a plain number.
        bonusTotalView.setText((bonus.getSum() > 0 ? "+" : "") + bonus.getSum());
        defenseTotalView.setText(String.valueOf(defense.getTotal()));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout's root parameters are not resolved against a
        // container.
        View v = inflater.inflate(R.layout.fragment_dialog_edit_statistics_cm, null);
        initView(v);

        setTitle(getString(R.string.character_cm_edit));

        statistics = ((CharacterStatisticsFragment) getParentFragment()).getCharacter().getCharacterStatistics();
        defense = statistics.getCmd();
        bonus = statistics.getCmb();

        defenseBaseAttackView.setText(String.valueOf(defense.getBaseAttackBonus()));
        defenseSizeModInput.setText(String.valueOf(defense.getSizeModifier()));
        defenseStrengthModView.setText(String.valueOf(defense.getStrengthModifier()));
        defenseDexModView.setText(String.valueOf(defense.getDexterityModifier()));

        bonusBaseAttackView.setText(String.valueOf(bonus.baseAttackBonus));
        bonusSizeModInput.setText(String.valueOf(bonus.sizeModifier));
        bonusStrengthModView.setText(String.valueOf(bonus.strengthModifier));

        refreshTotals();

        // Watchers are added after the fields are filled, so the setText calls above do not
        // trigger them.
        defenseSizeModInput.addTextChangedListener(new CombatManeuverTextWatcher(this, defenseSizeModInput));
        bonusSizeModInput.addTextChangedListener(new CombatManeuverTextWatcher(this, bonusSizeModInput));

        defenseSizeModInput.setOnFocusChangeListener(createFocusListener());
        bonusSizeModInput.setOnFocusChangeListener(createFocusListener());

        setCancelListener(new CombatManeuverCancelListener(this));
        setSaveListener(new CombatManeuverSaveListener(this));

        return v;
    }
}
