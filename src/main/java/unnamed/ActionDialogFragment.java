/*
 * Dialog for editing a list of dice-roll actions. The list is parsed from the "action_string"
 * argument, and a hidden edit panel with count, die type and modifier inputs opens for one entry
 * at a time. editAction and the separate listener classes share the `editing` flag and keep
 * replacing the listeners on addButton and savePartButton, so the add button switches between
 * opening a blank entry and closing the panel. A dialog-level save hands the adapter's items to
 * the parent fragment.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.prinotix.pathfindercharactersheet.R;

import java.util.Arrays;
import java.util.List;

public final class ActionDialogFragment extends BaseDialogFragment {
	/**
	 * Set true by editAction and false when the panel closes or saves; ActionSaveClickListener and
	 * clickAddIfEditing check it to route clicks to the open panel.
	 */
	boolean editing;
	EditActionAdapter actionAdapter;
	/**
	 * Indexed by spinner position in step with diceTypeNames: the spinner shows names, and
	 * ActionSaveListener parses the value at the same position as the die sides.
	 */
	List<String> diceTypeValues;
	ImageView addButton;
	ImageView savePartButton;
	EditText countInput;
	Spinner diceSpinner;
	EditText miscInput;
	LinearLayout editPanel;
	private ListView actionList;
	private TextView emptyView;
	/**
	 * Spinner labels; editAction finds the spinner position by looking up Die.formatSides output
	 * here, so these names must match that format.
	 */
	private List<String> diceTypeNames;

	public ActionDialogFragment() {
		super();
		editing = false;
	}

	/**
	 * Packs both values into the arguments; onCreateView parses "action_string" into the list.
	 */
	public static ActionDialogFragment newInstance(Boolean edit,
			String parsableString) {
		ActionDialogFragment dialog = new ActionDialogFragment();
		Bundle args = new Bundle();
		args.putBoolean("edit", edit);
		args.putString("action_string", parsableString);
		dialog.setArguments(args);
		return dialog;
	}

	/**
	 * While editing, addButton carries the close listener that editAction installed, so this
	 * closes the panel without saving; otherwise it does nothing.
	 */
	public final void clickAddIfEditing() {
		if (editing) {
			addButton.performClick();
		}
	}

	/**
	 * Loads one action into the panel and rebinds both buttons. Position -1 marks a new entry to
	 * append; any other value is the adapter row that a save replaces.
	 */
	public final void editAction(DiceRoll action, int position) {
		editPanel.setVisibility(View.VISIBLE);
		editing = true;
		countInput.setText(String.valueOf(action.count));
		diceSpinner.setSelection(diceTypeNames.indexOf(Die
				.formatSides(action.diceSides)));
		miscInput.setText(String.valueOf(action.modifier));
		// The add button becomes a collapse button wired to close the panel without saving.
		addButton.setImageResource(R.drawable.icon_navigation_collapse);
		addButton.setOnClickListener(new ActionEditCloseListener(this));
		// Each call creates a save listener bound to this action and position, so the panel always
		// saves into the entry last opened.
		savePartButton.setOnClickListener(new ActionSaveListener(this, action,
				position));
	}

	/**
	 * Looks up every view that the fragment and its listeners use; the list and its empty view use
	 * the platform list ids.
	 */
	@Override
	protected final void bindViews(View view) {
		actionList = view.findViewById(android.R.id.list);
		emptyView = view.findViewById(android.R.id.empty);
		editPanel = view.findViewById(R.id.top1);
		addButton = view.findViewById(R.id.part_action_new);
		savePartButton = view.findViewById(R.id.part_action_delete);
		countInput = view.findViewById(R.id.number_of_dices);
		diceSpinner = view.findViewById(R.id.dice_type);
		miscInput = view.findViewById(R.id.misc_value);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater
				.inflate(R.layout.fragment_dialog_edit_action, null);

		// obtain references and respective onclick listeners
		initView(view);

		setTitle(getString(R.string.actions));

		// The list shows emptyView whenever the adapter has no actions.
		actionList.setEmptyView(emptyView);
		actionList.setItemsCanFocus(true);
		actionAdapter = new EditActionAdapter(getActivity(), this);
		actionList.setAdapter(actionAdapter);

		// The panel starts hidden, matching `editing` being false from the constructor.
		editPanel.setVisibility(View.GONE);
		actionAdapter.setItems(DiceRollList.parse(
				getArguments().getString("action_string")).diceRolls);

		// Both arrays come from resources and must have the same order and length, because one
		// spinner position indexes both.
		diceTypeNames = Arrays.asList(getActivity().getResources()
				.getStringArray(R.array.dice_types));
		diceTypeValues = Arrays.asList(getActivity().getResources()
				.getStringArray(R.array.dice_types_int));

		diceSpinner.setAdapter(new ArrayAdapter<String>(getActivity(),
				R.layout.simple_spinner_dropdown_item, diceTypeNames));

		// Tapping a row opens it in the panel with its position, so saving replaces that row.
		actionList.setOnItemClickListener(new ActionItemClickListener(this));

		// The first add listener only opens a blank entry; later handlers replace it with close or
		// new-action listeners.
		addButton.setOnClickListener(new NewActionClickListener(this));

		setCancelListener(new DismissClickListener(this));

		// The dialog-level save either saves the open panel or returns the whole list.
		setSaveListener(new ActionSaveClickListener(this));

		return view;
	}
}
