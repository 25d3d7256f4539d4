// Stand-in for the maker's SDK (stark.common): intent helpers.
package stark.common.basic.utils;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public class IntentUtil {

    public static Intent getIntent(Context context, Class<?> cls) {
        return new Intent(context, cls);
    }

    /** Offers the text to the apps that can send text, through the system chooser. */
    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, null));
    }

    /** Lets the user pick an audio file; the result comes to the fragment's onActivityResult. */
    public static void pickAudio(Fragment fragment, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("audio/*");
        fragment.startActivityForResult(intent, requestCode);
    }
}
