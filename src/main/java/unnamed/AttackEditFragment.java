/*
 * Dialog for creating a character attack or editing a stored one. The "edit" and "attack_id"
 * arguments decide whether a stored attack is read and shown in the fields. The attack, the input
 * fields and the damage list are package-visible so the action, cancel, save and delete listeners
 * can read and change them. Damage is not typed into a field; it is held as a DiceRollList, shown
 * through DiceRollList.describe, and can be replaced from outside through setDamage.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinotix.pathfindercharactersheet.R;

public final class AttackEditFragment extends BaseDialogFragment {
    CharacterAttack attack;
    EditText nameField;
    EditText bonusField;
    EditText criticalField;
    EditText typeField;
    EditText rangeField;
    EditText ammunitionField;
    DiceRollList damage;
    private TextView damageView;
    private ImageView editActionButton;

    public static AttackEditFragment newInstance(Bundle bundle) {
        AttackEditFragment fragment = new AttackEditFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Writes to damageView, so it must only be called after the views have been bound from the
     * inflated layout.
     */
    public final void setDamage(DiceRollList damage) {
        this.damage = damage;
        damageView.setText(String.valueOf(DiceRollList.describe(this.damage)));
    }

    /**
     * Finds view inside the root view.
     *
     * @param rootView view being passed to
     */
    @Override
    protected final void bindViews(View rootView) {
        nameField = rootView.findViewById(R.id.attack_name);
        bonusField = rootView.findViewById(R.id.attack_bonus);
        criticalField = rootView.findViewById(R.id.attack_critical);
        typeField = rootView.findViewById(R.id.attack_type);
        rangeField = rootView.findViewById(R.id.attack_range);
        ammunitionField = rootView.findViewById(R.id.attack_ammunition);
        damageView = rootView.findViewById(R.id.attack_damage);
        editActionButton = rootView.findViewById(R.id.edit_action);
    }

    /**
     * Inflates the attack dialog; when editing, loads the stored attack into the fields.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent. The fields set below come from this view, so
        // initView runs before any of them are touched.
        View view = inflater.inflate(R.layout.fragment_dialog_edit_character_weapon, null);
        initView(view);

        // Missing arguments mean create mode and id 0. Id 0 stands for "no stored attack", so
        // editing with id 0 skips the read and leaves the fields empty, yet still shows the delete
        // button.
        boolean editing = getArguments().getBoolean("edit", false);
        long attack_id = getArguments().getLong("attack_id", 0);

        // Fresh objects are made in both modes, so the save listener always finds a non-null
        // attack and damage list even when nothing was loaded.
        attack = new CharacterAttack();
        damage = new DiceRollList();

        if (editing) {
            setTitle(getString(R.string.character_attack_edit));

            if (attack_id != 0) {
                DebugLog.checkInstantDelay();
                attack.setId(attack_id);
                // read() returns the stored record, which replaces the placeholder that only
                // carried the id.
                attack = attack.read();
                nameField.setText(attack.getAttackName());
                bonusField.setText(String.valueOf(attack.getAttackBonus()));
                criticalField.setText(String.valueOf(attack.getAttackCritical()));
                typeField.setText(String.valueOf(attack.getAttackType()));
                rangeField.setText(String.valueOf(attack.getAttackRange()));
                ammunitionField.setText(String.valueOf(attack.getAttackAmmunition()));
                // From here the damage list is the one taken from the attack. setDamage can swap
                // it, and save writes whichever list is current back onto the attack.
                damage = attack.getAttackDamage();
                damageView.setText(String.valueOf(DiceRollList.describe(damage)));
            }

        } else {
            setTitle(getString(R.string.character_attack_new));
        }

        editActionButton.setOnClickListener(new AttackActionClickListener(this));
        setCancelListener(new AttackCancelClickListener(this));
        // The mode is captured now; the save listener uses it to choose between update and create.
        setSaveListener(new AttackSaveClickListener(this, editing));
        // Delete is offered only in edit mode.
        if (editing) {
            setDeleteListener(new AttackDeleteClickListener(this));
        }

        return view;
    }
}
