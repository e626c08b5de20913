/*
 * Shows a d20 roll, or a d20 roll plus a damage roll, built from DiceRollList objects. The factory
 * methods serialize the lists into the argument bundle under fixed keys. onCreateView parses them
 * back, shows their descriptions and wires the roll buttons to D20RollListener and
 * AttackRollListener. Those listeners write results into the package-private result views,
 * adapter, list and buttons of this class. For a d20-only roll, the second table column is
 * collapsed and the d20 button text is replaced.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.prinotix.pathfindercharactersheet.R;

public final class RollDialog extends BaseDialogFragment {
    /**
     * Value stored under "roll_type"; only ATTACK wires the damage button.
     */
    public static int ROLL_TYPE_ATTACK = 1;
    public static int ROLL_TYPE_D20 = 0;
    RollPartActionAdapter adapter;
    ExpandableListView list;
    private TableLayout rollTable;
    private TextView actionD20Text;
    private TextView actionDmgText;
    TextView resultD20Text;
    TextView resultDmgText;
    TextView rollD20Button;
    TextView rollDmgButton;

    /**
     * A null title or action leaves its key out, and onCreateView then uses an empty title or
     * parses an empty string.
     */
    public static RollDialog newD20Roll(String rollTitle, DiceRollList d20Action) {
        RollDialog diag = new RollDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("roll_type", ROLL_TYPE_D20);
        if (rollTitle != null) {
            bundle.putString("roll_title", rollTitle);
        }
        if (d20Action != null) {
            bundle.putString("d20_action_string", DiceRollList.serialize(d20Action));
        }
        diag.setArguments(bundle);
        return diag;
    }

    /**
     * Builds the same bundle as newD20Roll, plus the damage list under "attack_action_string".
     */
    public static RollDialog newAttackRoll(String rollTitle, DiceRollList d20Action, DiceRollList attackAction) {
        RollDialog diag = new RollDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("roll_type", ROLL_TYPE_ATTACK);
        if (rollTitle != null) {
            bundle.putString("roll_title", rollTitle);
        }
        if (d20Action != null) {
            bundle.putString("d20_action_string", DiceRollList.serialize(d20Action));
        }
        if (attackAction != null) {
            bundle.putString("attack_action_string", DiceRollList.serialize(attackAction));
        }
        diag.setArguments(bundle);
        return diag;
    }

    /**
     * Shows the total of the given list as it stands, without rolling.
     */
    public final void showDamage(DiceRollList attackRoll) {
        this.resultDmgText.setText(String.valueOf(attackRoll.rollTotal()));
    }

    @Override
    protected final void bindViews(View rootView) {
        this.rollTable = rootView.findViewById(R.id.roll_table);
        this.list = rootView.findViewById(android.R.id.list);
        this.actionD20Text = rootView.findViewById(R.id.action_d20_text);
        this.actionDmgText = rootView.findViewById(R.id.action_dmg_text);
        this.resultD20Text = rootView.findViewById(R.id.result_d20);
        this.resultDmgText = rootView.findViewById(R.id.result_dmg);
        this.rollD20Button = rootView.findViewById(R.id.roll_d20);
        this.rollDmgButton = rootView.findViewById(R.id.roll_dmg);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        // Unlike the edit dialogs, inflates against the container but does not attach to it.
        View rootView = inflater.inflate(R.layout.fragment_dialog_roll, container, false);
        initView(rootView);
        setTitle(getArguments().containsKey("roll_title") ? getArguments().getString("roll_title") : "");
        // The adapter gets this dialog; the roll listeners fill it with each roll's parts.
        this.adapter = new RollPartActionAdapter(getActivity(), this);
        this.list.setAdapter(this.adapter);
        // A missing roll_type falls back to the d20-only layout.
        int rollType = getArguments().getInt("roll_type", ROLL_TYPE_D20);
        DiceRollList d20Action = DiceRollList.parse(getArguments().containsKey("d20_action_string") ? getArguments().getString("d20_action_string") : "");
        this.actionD20Text.setText(DiceRollList.describe(d20Action));
        this.rollD20Button.setOnClickListener(new D20RollListener(this, d20Action));
        if (rollType == ROLL_TYPE_ATTACK) {
            DiceRollList attackAction = DiceRollList.parse(getArguments().containsKey("attack_action_string") ? getArguments().getString("attack_action_string") : "");
            this.actionDmgText.setText(DiceRollList.describe(attackAction));
            this.rollDmgButton.setOnClickListener(new AttackRollListener(this, attackAction));
        } else {
            // Column 1 is collapsed because this mode has no damage roll, and the damage button
            // gets no listener.
            this.rollTable.setColumnCollapsed(1, true);
            this.rollD20Button.setText(getString(R.string.roll));
        }
        // No save listener is set, so only cancel appears in the header.
        setCancelListener(new DismissRollListener(this));
        return rootView;
    }
}
