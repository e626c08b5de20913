package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.prinotix.pathfindercharactersheet.R;

import java.util.Arrays;
import java.util.List;

/**
 * A {@link DialogFragment} which allows a user to create or edit
 * Skill data by altering text fields. Use the {@link
 * SkillEditDialogFragment#newInstance} factory method to create an
 * instance of this fragment.
 */
public final class SkillEditDialogFragment extends BaseDialogFragment {

    /** The spinner to select the skill's governing ability. */
    Spinner abilitySpinner;
    /** Input text box for skill name. */
    EditText nameInput;
    /** Input text box for skill ranks. */
    EditText ranksInput;
    /** Input text box for skill miscellaneous modifiers. */
    EditText miscModInput;
    /** A list of short ability names, for display in the ability spinner. */
    private List<String> abilityShorts;
    /** The adapter to control the list of entries in the ability spinner. */
    private ArrayAdapter<String> abilityAdapter;
    /** Input checkbox for whether or not the skill is a class skill. */
    CheckBox classCheck;
    /** Input checkbox for whether or not the skill takes an armor check penalty. */
    private CheckBox armorPenaltyCheck;
    /** Text display for the total skill modifier. */
    private TextView totalText;
    /** Text display for the ability modifier. */
    private TextView abilityModText;
    /** Text display for the class skill bonus modifier. */
    private TextView classModText;
    /** Text display for the armor check penalty modifier. */
    private TextView armorPenaltyModText;
    /** The {@link CharacterSkill} object being edited by this fragment. */
    CharacterSkill skill;

    /**
     * Create a new SkillEditDialogFragment instance. Requires a
     * {@link Bundle} object with the needed parameters to create
     * a proper database query in order to retrieve the correct
     * Skill to edit for the user's choosing.
     *
     * @param   args    The arguments to create the Skill query.
     *
     * @return  The new SkillEditDialogFragment.
     */
    public static SkillEditDialogFragment newInstance(Bundle args) {
        // The arguments are read in onCreateView: "edit" picks edit mode and "id" names the stored
        // skill. Setting them here rather than through a constructor keeps them when the framework
        // recreates the fragment.
        SkillEditDialogFragment fragment = new SkillEditDialogFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Create a focus listener for the number-based fields, so that
     * if the value is cleared, the value will be restored to the
     * current value. It's a simple way to keep the interface standard.
     *
     * @return  The view focus listener to attach to number fields.
     */
    private View.OnFocusChangeListener createFocusListener() {
        // Each call builds a new listener, so the ranks field and the misc field each get their
        // own instance, and both point at this fragment.
        return new SkillFocusLostListener(this);
    }

    /**
     * Recompute the displayed skill modifiers from the current
     * skill data. This should be called when a field that
     * would alter the modifiers is changed.
     */
    public final void refreshTotals() {
        // Only the total goes through formatModifier. The three part modifiers are shown as plain
        // integers.
        totalText.setText(Numbers.formatModifier(skill.computeTotal()));
        abilityModText.setText(String.valueOf(skill.abilityModifier()));
        classModText.setText(String.valueOf(skill.classBonus()));
        armorPenaltyModText.setText(String.valueOf(skill.armorCheckPenalty()));
    }

    @Override
    protected final void bindViews(View view) {
        // Every widget that a listener or refreshTotals touches must be bound here before
        // onCreateView attaches listeners. An id that is missing from the layout leaves its field
        // null.
        nameInput = view.findViewById(R.id.skill_name);
        abilitySpinner = view.findViewById(R.id.skill_ability);
        totalText = view.findViewById(R.id.skill_total);
        abilityModText = view.findViewById(R.id.skill_ability_mod);
        ranksInput = view.findViewById(R.id.skill_ranks);
        miscModInput = view.findViewById(R.id.skill_misc_mod);
        classCheck = view.findViewById(R.id.skill_class);
        armorPenaltyCheck = view.findViewById(R.id.skill_armor_check_penalty);
        armorPenaltyModText = view.findViewById(R.id.skill_armor_check_penalty_mod);
        classModText = view.findViewById(R.id.skill_class_mod);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This is inflated without a parent, so the root's layout params from the XML are not
        // applied here.
        View view = inflater.inflate(R.layout.fragment_dialog_edit_character_skill, null);
        // initView has to run before any widget field below is used.
        initView(view);

        //create the initial skill item for the
        //database to use later on to create or
        //edit the skill item data
        skill = new CharacterSkill();
        // The parent must be a CharacterSheetFragment, or this cast throws.
        skill.setCharacter(((CharacterSheetFragment)getParentFragment()).getSheetData());

        // A missing "edit" means create mode. A missing "id" reads as 0, which also selects the
        // create path below.
        final boolean isEditing = getArguments().getBoolean("edit", false);
        final long skillId = getArguments().getLong("id", 0);

        //create the skill ability spinner data
        //from an array resource file.
        abilityShorts = Arrays.asList(getResources().getStringArray(R.array.ability_shorts));
        // The same item layout serves both the closed spinner and its dropdown.
        abilityAdapter = new ArrayAdapter<>(getActivity(), R.layout.simple_spinner_dropdown_item, abilityShorts);
        abilityAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        abilitySpinner.setAdapter(abilityAdapter);
        // Listeners are attached before the edit branch fills the fields, so the setChecked,
        // setText and setSelection calls there go through them too. Each listener reads
        // fragment.skill when it fires, so it follows the object that read() puts in its place.
        abilitySpinner.setOnItemSelectedListener(new SkillAbilityListener(this));
        classCheck.setOnCheckedChangeListener(new SkillClassCheckListener(this));
        armorPenaltyCheck.setOnCheckedChangeListener(new SkillArmorPenaltyListener(this));
        ranksInput.addTextChangedListener(new SkillNumberWatcher(this, ranksInput));
        miscModInput.addTextChangedListener(new SkillNumberWatcher(this, miscModInput));
        ranksInput.setOnFocusChangeListener(createFocusListener());
        miscModInput.setOnFocusChangeListener(createFocusListener());

        // An id of 0 means there is no stored skill, so nothing is read.
        if(isEditing && skillId != 0) {
            setTitle(getString(R.string.character_skill_edit));
            DebugLog.checkInstantDelay();
            skill.setId(skillId);
            skill = skill.read();
            classCheck.setChecked(skill.isSkillClass());
            armorPenaltyCheck.setChecked(skill.isSkillArmorCheckPenalty());
            nameInput.setText(skill.getSkillName());
            // The stored ability has to match an entry of ability_shorts exactly for the spinner
            // to show it.
            abilitySpinner.setSelection(abilityShorts.indexOf(skill.getSkillAbility()));
            totalText.setText(String.valueOf(skill.computeTotal()));
            abilityModText.setText(String.valueOf(skill.abilityModifier()));
            // This setText fires SkillNumberWatcher, which parses the text back into the skill and
            // refreshes the totals.
            ranksInput.setText(String.valueOf(skill.getSkillRanks()));
            classModText.setText(String.valueOf(skill.classBonus()));
            armorPenaltyModText.setText(String.valueOf(skill.armorCheckPenalty()));
            miscModInput.setText(String.valueOf(skill.getSkillMiscMod()));
        }
        else {
            setTitle(getString(R.string.character_skill_new));
        }

        // Delete is wired here in both create and edit mode.
        setCancelListener(new SkillDismissListener(this));
        setSaveListener(new SkillSaveClickListener(this, isEditing));
        setDeleteListener(new SkillDeleteClickListener(this));

        return view;
    }
}
