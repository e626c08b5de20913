/*
 * Lists the character's notes in a ListView backed by FsaActionListAdapter. A long press opens the
 * edit dialog and the add button opens a new-note dialog. Notes come from sheetData, inherited
 * from ChildFragment; onCreateView and refresh both copy that collection into a new list for the
 * adapter. refresh uses the adapter, so it must not run before onCreateView.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.prinotix.pathfindercharactersheet.R;

import java.util.ArrayList;

public final class NotesFragment extends ChildFragment {

    private ListView list;
    private ArrayList<CharacterNote> items;
    private FsaActionListAdapter adapter;
    private TextView emptyView;
    private ImageView addButton;
    private String title;

    public NotesFragment() {

        super();
        title = "Notes";

    }

    @Override
    public final String getTitle() {
        return title;
    }

    public final void refresh() {

        // Builds a fresh copy so notes changed on the sheet since the last load are shown.
        items = new ArrayList<CharacterNote>(sheetData.getCharacterNotes());
        adapter.setItems(items);

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_character_play_notes, container, false);

        items = new ArrayList<CharacterNote>(sheetData.getCharacterNotes());

        addButton = view.findViewById(R.id.new_note);
        list = view.findViewById(android.R.id.list);
        emptyView = view.findViewById(android.R.id.empty);

        adapter = new FsaActionListAdapter(getActivity());
        // The empty view replaces the list while the adapter has no rows.
        list.setEmptyView(emptyView);
        list.setAdapter(adapter);
        adapter.setItems(items);

        // Both listeners hold this fragment so their dialogs attach to its child fragment manager.
        list.setOnItemLongClickListener(new NoteLongClickListener(this));
        addButton.setOnClickListener(new NoteNewClickListener(this));

        return view;

    }

}
