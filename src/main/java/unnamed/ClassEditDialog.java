/*
 * Edits the character's classes in a dialog. CharacterClassAdapter shows the classes in a list,
 * and one inline panel edits either a tapped entry or a new one. The editing flag records whether
 * that panel is open, and the add button swaps its icon and listener between opening a new entry
 * and collapsing the panel. Changes made in the panel reach only the adapter;
 * SaveClassClickListener later copies the adapter's list into the CharacterInfo and calls update.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.prinotix.pathfindercharactersheet.R;

public final class ClassEditDialog extends BaseDialogFragment {
    ItemList classes;
    CharacterInfo characterInfo;
    private ListView listView;
    CharacterClassAdapter adapter;
    private TextView emptyView;

    LinearLayout editPanel;
    ImageView addButton;
    ImageView editButton;
    EditText levelField;
    EditText nameField;
    boolean editing = false;

    @Override
    protected final void bindViews(View view) {
        listView = view.findViewById(android.R.id.list);
        emptyView = view.findViewById(android.R.id.empty);
        editPanel = view.findViewById(R.id.top1);
        addButton = view.findViewById(R.id.class_new);
        editButton = view.findViewById(R.id.class_edit);
        levelField = view.findViewById(R.id.class_level);
        nameField = view.findViewById(R.id.class_name);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Dialog layout
        View view = inflater.inflate(R.layout.fragment_dialog_edit_profile_class, null);
        initView(view);
        setTitle(getString(R.string.character_classes));
        // Classes array and adapter init
        characterInfo = ((ProfileFragment) getParentFragment()).getSheetData().getCharacterInfo();
        // The new-entry listeners build each fresh ItemEntry from classes.
        classes = characterInfo.getCharacterClasses();

        listView.setEmptyView(emptyView);
        listView.setItemsCanFocus(true);

        adapter = new CharacterClassAdapter(getActivity(), this);
        listView.setAdapter(adapter);
        adapter.setClasses(characterInfo.getCharacterClasses().items);

        // Dialog listeners
        listView.setOnItemClickListener(new ClassItemClickListener(this));
        addButton.setOnClickListener(new NewClassClickListener(this));
        setCancelListener(new CloseDialogListener(this));
        setSaveListener(new SaveClassClickListener(this));

        return view;
    }

    /**
     * Collapses an open panel by clicking the add button, whose listener is CollapseEditorListener
     * while editing. When the panel is closed it does nothing.
     */
    public final void collapseEditor() {
        if (editing) {
            addButton.performClick();
        }
    }

    /**
     * position is -1 for a new entry, which SaveClassEditListener then appends instead of
     * replacing a row. A level of 0 shows as an empty field.
     */
    public final void showEditor(ItemEntry item, int position) {
        editPanel.setVisibility(View.VISIBLE);
        editing = true;

        levelField.setText(item.level == 0 ? "" : String.valueOf(item.level));
        nameField.setText(String.valueOf(item.name));

        addButton.setImageResource(R.drawable.icon_navigation_collapse);
        // While the panel is open, the add button collapses it instead of starting a new entry.
        addButton.setOnClickListener(new CollapseEditorListener(this));

        editButton.setOnClickListener(new SaveClassEditListener(this, item, position));
    }
}
