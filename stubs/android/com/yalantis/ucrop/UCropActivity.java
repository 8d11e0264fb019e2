package com.yalantis.ucrop;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stands in for uCrop's crop screen (com.yalantis:ucrop, not served): reads the input image,
 * scales it down to fit the maximum size (never up), writes it as a JPEG to the output Uri and
 * answers RESULT_OK with that Uri; an image that can't be read or written answers RESULT_ERROR.
 */
public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        int maxX = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
        int maxY = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
        try {
            crop(input, output, maxX, maxY);
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (IOException | RuntimeException e) {
            setResult(UCrop.RESULT_ERROR);
        }
        finish();
    }

    private void crop(Uri input, Uri output, int maxX, int maxY) throws IOException {
        if (input == null || output == null) throw new IOException("No input or output Uri");
        Bitmap source;
        try (InputStream in = getContentResolver().openInputStream(input)) {
            source = in == null ? null : BitmapFactory.decodeStream(in);
        }
        if (source == null) throw new IOException("Not an image: " + input);
        float scale = 1f;
        if (maxX > 0 && source.getWidth() > maxX) scale = Math.min(scale, (float) maxX / source.getWidth());
        if (maxY > 0 && source.getHeight() > maxY) scale = Math.min(scale, (float) maxY / source.getHeight());
        Bitmap result = scale < 1f
                ? Bitmap.createScaledBitmap(source, Math.max(1, Math.round(source.getWidth() * scale)),
                        Math.max(1, Math.round(source.getHeight() * scale)), true)
                : source;
        // uCrop writes its result to a file Uri's path; another Uri goes through the resolver.
        try (OutputStream out = ContentResolver.SCHEME_FILE.equals(output.getScheme())
                ? new FileOutputStream(output.getPath()) : getContentResolver().openOutputStream(output)) {
            if (out == null || !result.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("Could not write " + output);
            }
        }
    }
}
