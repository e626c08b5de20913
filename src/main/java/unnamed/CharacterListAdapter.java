package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.prinotix.pathfindercharactersheet.R;

import java.util.ArrayList;

//the main class. Here is all necessary data
//it works as usual adapter
public final class CharacterListAdapter extends BaseAdapter {
    private final LayoutInflater inflater; //will be necessary for us
	private Context context;
    private ArrayList<CharacterRecord> characters; //characters that will be shown

    //initialize necessary data
	public CharacterListAdapter(Context context) {
		// Kept so getView can format the level string from resources.
		this.context = context;
		characters = new ArrayList<>();
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

    //here we set all elements of adapter
    public final void setCharacters(ArrayList<CharacterRecord> characters) {
		// Empties the current list first, so a null argument leaves an empty list. Otherwise a
		// fresh copy is kept, and later caller edits do not reach the adapter.
		this.characters.clear();
		if (characters!=null)
            this.characters = new ArrayList<>(characters);
		notifyDataSetChanged();
	}

    //standart method
	@Override
	public final int getCount() {
		return characters.size();
	}

    //standart method
	@Override
	public final Object getItem(int position) {
		return characters.get(position);
	}

    //standart method
	@Override
	public final long getItemId(int position) {
		return characters.get(position).getId();
	}

    //the most fun thing
    @Override
	public final View getView(int position, View convertView, ViewGroup parent) {
        //define a place-holder
		CharacterViewHolder holder;
        View result = convertView; //initialize to corresponding field of parameter

		if (result == null) { //if it's 1st creation
			// Inflating against the parent without attaching lets the row use the parent's layout
			// params while the list attaches it itself.
			result = inflater.inflate(R.layout.fragment_character_list_adapter_item, parent, false);
            //just initialize for all future use
			holder = new CharacterViewHolder();
			holder.nameView = result.findViewById(R.id.character_name_show);
			holder.levelView = result.findViewById(R.id.character_level_show);
			holder.raceView = result.findViewById(R.id.character_race_show);
			holder.classView = result.findViewById(R.id.character_class_show);
			
			result.setTag(holder);
		}
        else { //recycle
			holder = (CharacterViewHolder) result.getTag();
		}

        CharacterRecord character = characters.get(position); //our character
        //if character is not nothing
		if (character != null){
            //set data to it
			holder.nameView.setText(character.getCharacterName());
			
			// A record without info gets a default one, and update is called on it, so binding a
			// row can change the record.
			if (null==character.getCharacterInfo()){
    			character.setCharacterInfo(CharacterInfo.createDefault());
    			character.update();
    		}
			
			//other stuff
			int characterLevel = character.getCharacterInfo().getCharacterLevel().level;
			// race must not be null, since equals is called on it.
			String race = character.getCharacterInfo().getCharacterRace();
		
            //set data to corresponding elements
			holder.levelView.setText(context.getString(R.string.lvl, String.valueOf(characterLevel)));
			// An empty race shows "-". For classes, only the first is shown, and an empty class
			// list shows "-".
			holder.raceView.setText(race.equals("")? "-" : race);
			
			//only the first class is shown
			if (character.getCharacterInfo().getCharacterClasses().items.size() == 0)
				holder.classView.setText("-");
			else
				holder.classView.setText(character.getCharacterInfo().getCharacterClasses().items.get(0).name);
		}

		return result;
	}

}
