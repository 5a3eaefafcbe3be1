// Stand-in for the pickmedialib media picker contract (com.quexin.pickmedialib), written for this
// app: opens the system picker and reads back the chosen uri.
package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.List;

public class MediaPickerContract extends ActivityResultContract<MediaPickerOptions, MediaPickerResult> {

    @Override
    public Intent createIntent(Context context, MediaPickerOptions options) {
        return new Intent(Intent.ACTION_GET_CONTENT).setType(options.type);
    }

    @Override
    public MediaPickerResult parseResult(int resultCode, Intent data) {
        List<MediaItem> items = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            items.add(new MediaItem(data.getData().toString()));
        }
        return new MediaPickerResult(items);
    }
}
