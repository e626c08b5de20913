/*
 * Edits the armor class record of the character held by the parent CharacterStatisticsFragment.
 * onCreateView binds the views through initView and fills each input and the total from the
 * StatRecord returned by getArmorClass. It then attaches an ArmorClassTextWatcher and an
 * ArmorClassFocusListener to the six editable bonus fields; the dexterity modifier is a TextView
 * and gets neither. SaveArmorClassListener hands the same StatRecord back to the statistics and
 * refreshes the parent, while cancel only dismisses.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.prinotix.pathfindercharactersheet.R;

public final class ArmorClassDialog extends BaseDialogFragment {
    /**
     * Statistics of the parent sheet; save passes armorClass back into it and calls update().
     */
    CharacterStatistics statistics;
    /**
     * The record shown and edited here; updateTotal reads its total.
     */
    StatRecord armorClass;
    private TextView armorClassTotal;
    private EditText armorBonusInput;
    private EditText shieldBonusInput;
    /**
     * Display only; no watcher or focus listener is attached to it below.
     */
    private TextView dexModInput;
    private EditText sizeModInput;
    private EditText naturalArmorInput;
    private EditText deflectionModInput;
    private EditText miscModInput;

    /**
     * Takes no arguments; data comes from the parent fragment.
     */
    public static ArmorClassDialog newInstance() {
        ArmorClassDialog diag = new ArmorClassDialog();
        diag.setArguments(null);
        return diag;
    }

    /**
     * Each editable field gets its own ArmorClassFocusListener instance.
     */
    private View.OnFocusChangeListener createFocusListener() {
        return new ArmorClassFocusListener(this);
    }

    @Override
    protected final void bindViews(View rootView) {
        this.armorClassTotal = rootView.findViewById(R.id.armor_class_total);
        this.armorBonusInput = rootView.findViewById(R.id.armor_class_armor_bonus);
        this.shieldBonusInput = rootView.findViewById(R.id.armor_class_shield_bonus);
        this.dexModInput = rootView.findViewById(R.id.armor_class_dex_mod);
        this.sizeModInput = rootView.findViewById(R.id.armor_class_size_mod);
        this.naturalArmorInput = rootView.findViewById(R.id.armor_class_natural_armor);
        this.deflectionModInput = rootView.findViewById(R.id.armor_class_deflection_mod);
        this.miscModInput = rootView.findViewById(R.id.armor_class_misc_mod);
    }

    /**
     * Shows armorClass.getTotal() as it stands and does not read the input fields, so the record
     * must already hold any edits when this runs.
     */
    public final void updateTotal() {
        this.armorClassTotal.setText(String.valueOf(this.armorClass.getTotal()));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        View rootView = inflater.inflate(R.layout.fragment_dialog_edit_statistics_armor_class, null);
        // Binds this dialog's fields and the header views, which everything below depends on.
        initView(rootView);
        setTitle(getString(R.string.character_armor_class_edit));
        // The parent fragment must be a CharacterStatisticsFragment, or this cast fails.
        this.statistics = ((CharacterStatisticsFragment) getParentFragment()).getSheetData().getCharacterStatistics();
        this.armorClass = this.statistics.getArmorClass();
        this.armorBonusInput.setText(String.valueOf(this.armorClass.getArmorBonus()));
        this.shieldBonusInput.setText(String.valueOf(this.armorClass.getShieldBonus()));
        this.dexModInput.setText(String.valueOf(this.armorClass.getDexterityModifier()));
        this.sizeModInput.setText(String.valueOf(this.armorClass.getSizeModifier()));
        this.naturalArmorInput.setText(String.valueOf(this.armorClass.getNaturalArmor()));
        this.deflectionModInput.setText(String.valueOf(this.armorClass.getDeflectionModifier()));
        this.miscModInput.setText(String.valueOf(this.armorClass.getMiscModifier()));
        // The total is set directly here; updateTotal does the same on later changes.
        this.armorClassTotal.setText(String.valueOf(this.armorClass.getTotal()));
        // Watchers are attached after the initial setText calls, so filling the fields does not
        // fire them; the dexterity field gets none.
        this.armorBonusInput.addTextChangedListener(new ArmorClassTextWatcher(this, this.armorBonusInput));
        this.shieldBonusInput.addTextChangedListener(new ArmorClassTextWatcher(this, this.shieldBonusInput));
        this.sizeModInput.addTextChangedListener(new ArmorClassTextWatcher(this, this.sizeModInput));
        this.naturalArmorInput.addTextChangedListener(new ArmorClassTextWatcher(this, this.naturalArmorInput));
        this.deflectionModInput.addTextChangedListener(new ArmorClassTextWatcher(this, this.deflectionModInput));
        this.miscModInput.addTextChangedListener(new ArmorClassTextWatcher(this, this.miscModInput));
        this.armorBonusInput.setOnFocusChangeListener(createFocusListener());
        this.shieldBonusInput.setOnFocusChangeListener(createFocusListener());
        this.sizeModInput.setOnFocusChangeListener(createFocusListener());
        this.naturalArmorInput.setOnFocusChangeListener(createFocusListener());
        this.deflectionModInput.setOnFocusChangeListener(createFocusListener());
        this.miscModInput.setOnFocusChangeListener(createFocusListener());
        // Only cancel and save are shown; delete keeps its layout visibility.
        setCancelListener(new DismissArmorClassListener(this));
        setSaveListener(new SaveArmorClassListener(this));
        return rootView;
    }
}
