// Stand-in for the pickmedialib media picker contract (com.quexin.pickmedialib), written for this
// app: opens the system picker and reads back the chosen uris.
package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.List;

public class x extends ActivityResultContract<y, z> {

    @Override
    public Intent createIntent(Context context, y options) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType(options.type);
        if (options.max > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        return intent;
    }

    @Override
    public z parseResult(int resultCode, Intent data) {
        List<u> items = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    items.add(new u(String.valueOf(clip.getItemAt(i).getUri())));
                }
            } else if (data.getData() != null) {
                items.add(new u(data.getData().toString()));
            }
        }
        return new z(items);
    }
}
