package com.yzq.zxinglibrary.android;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.Result;
import com.yzq.zxinglibrary.R;
import com.yzq.zxinglibrary.databinding.ActivityCaptureBinding;
import com.yzq.zxinglibrary.decode.DecodeImgCallback;
import com.yzq.zxinglibrary.decode.DecodeImgThread;
import com.yzq.zxinglibrary.decode.ImageUtil;

/**
 * Scanner screen. The camera is a device this build does not rebuild: this is a plain stand-in for
 * it that lets the screen run. preview_view stays an empty SurfaceView, no camera frames are decoded,
 * and the flash toggle only switches its label and icon. A picture picked from the album (request 10)
 * is decoded for real through {@link DecodeImgThread}. A decoded code ends the screen with RESULT_OK
 * and its text under "codedContent".
 */
public class CaptureActivity extends AppCompatActivity {

    private static final int REQUEST_IMAGE = 10;

    private ActivityCaptureBinding binding;
    private boolean flashOn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCaptureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backIv.setOnClickListener(v -> finish());
        binding.albumLayout.setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_PICK)
                .setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"), REQUEST_IMAGE));
        binding.flashLightLayout.setOnClickListener(v -> {
            flashOn = !flashOn;
            binding.flashLightIv.setImageResource(flashOn ? R.drawable.zxing_ic_flash_on : R.drawable.zxing_ic_flash_off);
            binding.flashLightTv.setText(flashOn ? R.string.zxing_close_flash : R.string.zxing_open_flash);
        });
    }

    /** Ends the screen with the decoded text. */
    public void handleDecode(Result rawResult) {
        Intent data = new Intent();
        data.putExtra("codedContent", rawResult.getText());
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK && data != null) {
            String path = ImageUtil.getImageAbsolutePath(this, data.getData());
            new DecodeImgThread(path, new DecodeImgCallback() {
                @Override
                public void onImageDecodeSuccess(Result result) {
                    runOnUiThread(() -> handleDecode(result));
                }

                @Override
                public void onImageDecodeFailed() {
                    runOnUiThread(() -> Toast.makeText(CaptureActivity.this, R.string.zxing_scan_failed, Toast.LENGTH_SHORT).show());
                }
            }).start();
        }
    }
}
