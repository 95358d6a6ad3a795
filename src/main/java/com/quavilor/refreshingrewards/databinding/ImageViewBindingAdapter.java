/*
 * Supplies data-binding adapters that fill an ImageView in one of two ways. The first loads a URL
 * through Glide with a cross-fade, optionally showing a placeholder drawable while loading. The
 * second draws a Code 128 barcode from a string: it posts to the view so that layout has run,
 * captures the view's width and height into a Barcode value, and hands that to an AsyncTask. The
 * task renders the bit matrix into a bitmap off the main thread and sets it on the view when done.
 * A rendering error is passed to ExceptionHandler and leaves a null bitmap, which clears the
 * image.
 */
package com.quavilor.refreshingrewards.databinding;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.quavilor.refreshingrewards.util.ExceptionHandler;

public class ImageViewBindingAdapter {
    @BindingAdapter({"loadImageFromUrl"})
    public static void loadImageFromUrl(ImageView imageView, String url) {
        Context context = imageView.getContext();

        Glide.with(context)
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    /**
     * Data binding picks this overload when both attributes are set on the same view; placeHolder
     * is a drawable resource id.
     */
    @BindingAdapter({"loadImageFromUrl", "placeholder"})
    public static void loadImageFromUrlWithPlaceholder(ImageView imageView, String url, int placeHolder) {
        Context context = imageView.getContext();

        Glide.with(context)
                .load(url)
                .placeholder(placeHolder)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    @BindingAdapter({"loadCode128ImageFromString"})
    public static void loadCode128ImageFromString(ImageView imageView, String data) {
        // A null string returns early, so the image already in the view is left as it is.
        if (data == null) return;

        // ImageView size must be known before the barcode is generated
        imageView.post(() -> new BarcodeGeneratorAsyncTask(imageView).execute(
                new Barcode(BarcodeFormat.CODE_128, data, imageView.getWidth(), imageView.getHeight())));
    }

    /**
     * The task holds the ImageView until onPostExecute runs, then writes the result back to it on
     * the main thread.
     */
    private static class BarcodeGeneratorAsyncTask extends AsyncTask<Barcode, Void, Bitmap> {
        private ImageView mImageView;

        public BarcodeGeneratorAsyncTask(ImageView imageView) {
            mImageView = imageView;
        }

        @Override
        protected Bitmap doInBackground(Barcode... params) {
            // Only the first Barcode passed to execute is used.
            Barcode barcode = params[0];
            Bitmap bm = null;

            try {
                // Only CODE_128 is rendered; any other format skips the switch and returns a null
                // bitmap.
                switch (barcode.format) {
                    case CODE_128: {
                        Code128Writer writer = new Code128Writer();
                        // The matrix is requested at the view's pixel size, so each pixel below
                        // maps to exactly one matrix cell.
                        BitMatrix bitMatrix = writer.encode(barcode.data, barcode.format, barcode.width, barcode.height);

                        // If the view had zero width or height when the size was captured,
                        // createBitmap throws, and the catch below routes that to
                        // ExceptionHandler.
                        bm = Bitmap.createBitmap(barcode.width, barcode.height, Bitmap.Config.ARGB_8888);
                        for (int x = 0; x < barcode.width; x++) {
                            for (int y = 0; y < barcode.height; y++) {
                                // Set modules become opaque black and unset ones fully
                                // transparent, so the view's background shows between the bars.
                                bm.setPixel(x, y, bitMatrix.get(x, y) ? 0xff000000 : 0x00000000);
                            }
                        }
                    }
                    break;
                }
            } catch (Throwable t) {
                ExceptionHandler.handle(t);
            }

            return bm;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // A null result, from an unsupported format or a caught error, clears the view's
            // image.
            mImageView.setImageBitmap(result);
        }
    }

    /**
     * Carries the format, text and target pixel size captured on the main thread into the
     * background task.
     */
    private static class Barcode {
        public BarcodeFormat format;
        public String data;
        public int width;
        public int height;

        public Barcode(BarcodeFormat format, String data, int width, int height) {
            this.format = format;
            this.data = data;
            this.width = width;
            this.height = height;
        }
    }
}
