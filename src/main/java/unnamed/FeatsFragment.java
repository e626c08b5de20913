/*
 * Lists the character's feats in a ListView backed by FeatureAdapter. A long press opens the edit
 * dialog and the add button opens a new-feat dialog. The data comes from sheetData, inherited from
 * ChildFragment; onCreateView and refresh both copy its feat collection into a new list for the
 * adapter. refresh uses the adapter, so it must not be called before onCreateView.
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

public final class FeatsFragment extends ChildFragment {

    private ListView list;
    private ArrayList<CharacterFeat> items;
    private FeatureAdapter adapter;
    private TextView emptyView;
    private ImageView addButton;
    private String title;

    public FeatsFragment() {

        super();
        title = "Feats";

    }

    @Override
    public final String getTitle() {
        return title;
    }

    public final void refresh() {

        // Builds a new copy instead of reusing items, so changes made to the sheet since the last
        // load appear in the list.
        items = new ArrayList<CharacterFeat>(sheetData.getCharacterFeats());
        adapter.setItems(items);

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_character_play_fsa, container, false);

        items = new ArrayList<CharacterFeat>(sheetData.getCharacterFeats());

        list = view.findViewById(android.R.id.list);
        emptyView = view.findViewById(android.R.id.empty);
        addButton = view.findViewById(R.id.new_feat);

        // The empty view takes the list's place while the adapter has no rows.
        list.setEmptyView(emptyView);
        adapter = new FeatureAdapter(getActivity());
        list.setAdapter(adapter);
        adapter.setItems(items);

        // Both listeners hold this fragment so their dialogs attach to its child fragment manager.
        list.setOnItemLongClickListener(new FeatLongClickListener(this));
        addButton.setOnClickListener(new FeatNewClickListener(this));

        return view;

    }

}
