/*
 * Runs a full-screen Camera-API capture screen that shows a live preview, lets the user tap to
 * focus, switch cameras and take one photo, and returns the saved JPEG path to the caller. The
 * surface callback opens the camera for the current id once the surface exists. startPreview
 * configures sizes and orientation and starts frames. releaseCamera frees the camera when the
 * surface goes away, the camera is switched or the activity ends. An orientation listener keeps
 * the JPEG rotation parameter in step with how the device is held. A capture writes the raw JPEG
 * to the cache directory, reads its EXIF rotation, redraws it rotated (and mirrored for id 1 when
 * needed), re-encodes it into a second cache file and finishes with that file's path under the
 * extra "path".
 */
package com.valtelio.duwit.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.hardware.Camera
import android.media.ExifInterface
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.MotionEvent
import android.view.OrientationEventListener
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.erongdu.wireless.tools.utils.DeviceUtils
import com.erongdu.wireless.tools.utils.FileUtils
import com.erongdu.wireless.tools.utils.ToastUtils
import com.valtelio.duwit.R
import com.valtelio.duwit.com.ui.BaseActivity
import com.valtelio.duwit.views.OverCameraView

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Collections
import java.util.Comparator

class TakeCameraAct : BaseActivity() {
    /**
     * True from a tap until autofocus reports back or the 3000 ms reset runs; while it is true,
     * further taps start no new focus.
     */
    private var isFocusing = false
    private val handler = Handler()
    /**
     * The pending timeout posted by onTouchEvent; autoFocusCallback removes it so the reset does
     * not run a second time.
     */
    private var focusResetTask: Runnable? = null
    /**
     * Read from the "CameraId" extra. Id 1 shows the tips view, may be mirrored and is saved at
     * quality 60. Id 0 gets its parameters applied and is saved at quality 90.
     */
    private var cameraId = 0
    /**
     * Set while a capture is in progress so taps do not start autofocus; cleared by releaseCamera
     * or by a failed save.
     */
    private var isTakePhoto = false
    private var surfaceHolder: SurfaceHolder? = null
    private var orientationListener: IOrientationEventListener? = null
    private var takeButton: ImageView? = null
    /**
     * Cleared at the start of takePicture and set again only after the picture callback restarts
     * the preview, so repeated presses cannot start a second capture.
     */
    private var isTakeEnabled = true

    private var buttonsLayout: RelativeLayout? = null
    /**
     * Passed to setResult together with the "path" extra once a photo is saved.
     */
    private val resultCode: Int = 1002

    private var overCameraView: OverCameraView? = null
    private var surfaceView: SurfaceView? = null
    private var frameLayout: FrameLayout? = null
    private var switchCameraButton: ImageView? = null
    private var cancelButton: ImageView? = null
    private var camera: Camera? = null

    /**
     * 切换摄像头时的提示，如果是前置则显示提示
     */
    private fun setCameraTips(view: TextView) {
        // Only id 1 shows the tips; any other id, including 0 after switching back, hides them.
        if (cameraId == 1) {
            view.setVisibility(View.VISIBLE)
        } else {
            view.setVisibility(View.GONE)
        }
    }

    private val autoFocusCallback = object : Camera.AutoFocusCallback {

        // Runs whether or not focus succeeded: it clears the busy flag, resets the focus indicator
        // and cancels the timeout, so the next tap can focus.
        override fun onAutoFocus(success: Boolean, camera: Camera) {
            isFocusing = false
            overCameraView!!.setFoucuing(false)
            overCameraView!!.resetFocus()
            handler.removeCallbacks(focusResetTask!!) // 停止计时器，取消聚焦超时
        }
    }

    /**
     * Returns null instead of throwing when Camera.open fails, so every caller checks for null.
     */
    private fun getCamera(id: Int): Camera? {
        var camera: Camera? = null
        try {
            camera = Camera.open(id)
        } catch (e: Exception) {
        }

        return camera
    }

    // 选择一个合适的尺寸
    fun getPropSizeForHeight(list: List<Camera.Size>, minHeight: Int): Camera.Size {
        // Sorts the passed list in place by ascending height, then takes the first size whose
        // height reaches minHeight. If none does, the index runs to list.size and falls back to 0,
        // the smallest size. Example with minHeight 800: heights 480, 720, 1080 give 1080, and
        // heights 480, 720 give 480. The list must be non-empty, since index 0 is read in the
        // fallback.
        Collections.sort(list, CameraAscendSizeComparatorForHeight())
        var i = 0
        for (s in list) {
            if (s.height >= minHeight) {
                break
            }
            i++
        }
        if (i == list.size) {
            i = 0
        }
        return list[i]
    }

    // 升序的比较器
    inner class CameraAscendSizeComparatorForHeight : Comparator<Camera.Size> {

        /**
         * Orders by height only, so sizes of equal height compare as equal whatever their widths,
         * and the stable sort keeps their incoming order.
         */
        override fun compare(lhs: Camera.Size, rhs: Camera.Size): Int {
            //按照升序排列
            val a = lhs.height
            val b = rhs.height
            if (a == b) {
                return 0
            } else if (a > b) {
                return 1
            }
            return -1
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.take_camera_act)
        val tv_tips=findViewById<TextView>(R.id.tv_tips)!!
        // Defaults to 0 when the caller passes no "CameraId" extra.
        cameraId = intent.getIntExtra("CameraId", 0)
        Log.i("lf","mCameraId=$cameraId")
        setCameraTips(tv_tips)
        surfaceView = findViewById<View>(R.id.take_picture_layout_sur) as SurfaceView
        frameLayout = findViewById<View>(R.id.fl) as FrameLayout
        buttonsLayout = findViewById<View>(R.id.take_picture_layout_btns) as RelativeLayout
        switchCameraButton = findViewById<View>(R.id.iv_switch_camera) as ImageView
        cancelButton = findViewById<View>(R.id.take_picture_layout_quxiao) as ImageView
        takeButton = findViewById<View>(R.id.take_picture_layout_take) as ImageView
        overCameraView = OverCameraView(this)
        frameLayout!!.addView(overCameraView)
        surfaceHolder = surfaceView!!.getHolder()
        surfaceView!!.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
        surfaceView!!.getHolder().setFixedSize(176, 144) // 预览大小设置
        surfaceView!!.getHolder().setKeepScreenOn(true) // true屏幕常亮
        // The camera is opened from this callback, not in onCreate, so a camera exists only once
        // surfaceCreated has run.
        surfaceView!!.getHolder().addCallback(SurfaceViewCallback())
        // Created here but enabled only in startPreview, after a camera is open.
        orientationListener = this.IOrientationEventListener(this)
        switchCameraButton!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                switchCamera()
                // The tips follow the cameraId that switchCamera has just changed, before the
                // delayed preview restart.
                setCameraTips(tv_tips)
            }
        })

        cancelButton!!.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
                finish()
            }
        })

        takeButton!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Blocks presses while a capture is running and while no camera is open.
                if (isTakeEnabled && camera != null) {
                    takePicture()
                }
            }
        })

    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending focus reset and any delayed preview restart from switchCamera before
        // the camera is released.
        handler.removeCallbacksAndMessages(null)
        releaseCamera()
    }

    /**
     * 重新设置聚焦
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // A tap is ignored while focusing. Otherwise the flag is set even when no focus starts
            // (no camera, or a capture running), and the timeout below clears it again after 3000
            // ms.
            if (!isFocusing) {
                val x = event.getX()
                val y = event.getY()
                isFocusing = true
                if (camera != null && !isTakePhoto) {
                    overCameraView!!.startFocus(camera!!, autoFocusCallback, x, y)
                }
                // 设置超时,重置聚焦图标,保证在指定时间后一定会重置哒~ 这样就能一直点击聚焦图片啦
                focusResetTask = object : Runnable {
                    override fun run() {
                        isFocusing = false
                        overCameraView!!.setFoucuing(false)
                        overCameraView!!.resetFocus()
                    }
                }
                // If autofocus reports first, its callback removes this task; otherwise this reset
                // is what lets taps focus again.
                handler.postDelayed(focusResetTask!!, 3000)
            }
        }
        return super.onTouchEvent(event)
    }


    inner class IOrientationEventListener(context: Context?) : OrientationEventListener(context) {

        override fun onOrientationChanged(orientation: Int) {
            if (ORIENTATION_UNKNOWN == orientation) return//手机平放时，检测不到有效的角度
            //只检测是否有四个角度的改变
            var orientation = orientation
            val info = Camera.CameraInfo()
            Camera.getCameraInfo(cameraId, info)
            // Rounds to the nearest quarter turn: 100 gives 145/90*90 = 90, and 350 gives
            // 395/90*90 = 360, which the % 360 below treats like 0.
            orientation = (orientation + 45) / 90 * 90//四舍五入，0,90,180,270
            val rotation: Int
            // Id facing front subtracts the device angle and back facing adds it. With device
            // angle 90, a sensor at 270 gives (270-90+360)%360 = 180 for front, and a sensor at 90
            // gives (90+90)%360 = 180 for back.
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                rotation = (info.orientation - orientation + 360) % 360
            } else {
                rotation = (info.orientation + orientation) % 360
            }
            // Written on every orientation event while a camera is open; setRotation affects only
            // the saved JPEG, while the preview stays at its fixed 90 degrees.
            if (camera != null) {
                val params = camera!!.getParameters()
                params.setRotation(rotation)
                camera!!.setParameters(params)
            }
        }
    }


    /**
     * 保存拍照图片到缓存目录并返回结果
     */
    @Throws(IOException::class)
    fun saveToSDCard(file: File, bitmap: Bitmap?, quality: Int) {
        // The bitmap goes to a new cache file named by the current time, not to the passed file;
        // the passed file holds the raw capture and is deleted afterwards.
        val savedFile = File(cacheDir.path,
            System.currentTimeMillis().toString() + ".jpg")
        val fos = FileOutputStream(savedFile)
        // A null bitmap throws here, and takePicture's catch turns that into the failure toast.
        bitmap!!.compress(Bitmap.CompressFormat.JPEG, quality, fos)
        fos.flush()
        fos.close()
        Log.i("lf","filePath=${savedFile.path}")
        if (file.exists()) {
            file.delete()
        }
        Log.d("xz", " saveToSDCard() returned: " + FileUtils.getFileInfo(savedFile.path))
        // The result is set and the activity finished from inside the picture callback;
        // takePicture still restarts the preview afterwards.
        var intent=Intent()
        intent.putExtra("path",savedFile.path)
        setResult(resultCode,intent)
        finish()
    }

    private inner class SurfaceViewCallback : SurfaceHolder.Callback {

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int,
                                    height: Int) {
            // Only an open back camera gets its sizes reapplied and continuous focus here.
            if (cameraId == 0 && camera != null) {
                // Reapplies the same size choice startPreview made and changes the focus mode from
                // auto to continuous-picture.
                val parameters = camera!!.getParameters()
                val sizes = parameters.getSupportedPreviewSizes();
                val size = getPropSizeForHeight(sizes, 800)
                parameters.setPreviewSize(size.width, size.height)
                // Set the picture size.
                val pictureSizes = parameters.getSupportedPictureSizes()
                val pictureSize = getPropSizeForHeight(pictureSizes, 800)
                parameters.setPictureSize(pictureSize.width,
                    pictureSize.height)
                parameters.setFocusMode("continuous-picture") // 1连续对焦
                camera!!.setParameters(parameters)
                camera!!.startPreview()
                camera!!.cancelAutoFocus() // 2如果要实现连续的自动对焦，这一句必须加上
            }
        }


        override fun surfaceCreated(holder: SurfaceHolder) {
            // Id 1 opens camera 1; any other stored id opens camera 0.
            if (cameraId == 1) {
                camera = getCamera(1)
            } else {
                camera = getCamera(0)
            }
            // When no camera opens, the activity finishes after the toast and no result is set.
            if (camera == null || Camera.getNumberOfCameras() == 0) {
                ToastUtils.show("Tidak dapat menemukan kamera, harap ganti telepon yang akan digunakan")
                finish()
                return
            }
            startPreview(camera, holder)
        }

        override fun surfaceDestroyed(holder: SurfaceHolder) {
            // Pairs with enable in startPreview, so no rotation is written to a released camera.
            orientationListener!!.disable()
            releaseCamera()
        }

    }


    fun switchCamera() {
        releaseCamera()
        // Cycles through all cameras: with two, 0 becomes 1 and 1 becomes 0; with one, it stays 0.
        cameraId = (cameraId + 1) % Camera.getNumberOfCameras()
        // surfaceChanged does not run for a switch, so after switching back to 0 only
        // startPreview's auto focus mode applies.
        camera = getCamera(cameraId)

        if (surfaceHolder != null) {
            // The preview restarts 500 ms after the switch rather than immediately, unless the
            // camera failed to open or was released with the surface meanwhile.
            handler.postDelayed(object : Runnable {
                override fun run() {
                    if (camera != null) {
                        startPreview(camera, surfaceHolder!!)
                    }
                }
            }, 500)
        }
    }

    fun takePicture() {
        this.isTakeEnabled = false
        this.isTakePhoto = true
        // The local copy binds the callback to the camera that was open at the press.
        val camera = camera
        camera!!.takePicture(null, null,
            object : Camera.PictureCallback {
                // Both branches write the raw bytes to a file first, because the EXIF rotation is
                // read from a path. They differ only in the mirroring flag and the save quality.
                override fun onPictureTaken(data: ByteArray?, c: Camera?) {
                    var fos: FileOutputStream? = null
                    try {
                        val picturePath = cacheDir.path
                        val file = File(picturePath, System.currentTimeMillis().toString() + ".jpg")
                        if (cameraId == 1) {
                            // 通过拍照图片数据,转化为输出流
                            fos = FileOutputStream(file)
                            fos.write(data)
                            fos.close()
                            // 获取文件路径 来设置图片的角度
                            saveToSDCard(file,
                                decodeRotatedBitmap(file.path, getBitmapDegree(file.getPath()), 1), 60)
                        } else { // 如果是后置的
                            // 通过拍照图片数据,转化为输出流
                            fos = FileOutputStream(file)
                            fos.write(data)
                            fos.close()
                            saveToSDCard(file,
                                decodeRotatedBitmap(file.path, getBitmapDegree(file.getPath()), 0), 90)
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Clears the capture flag so taps can focus again; the button is
                        // re-enabled below only if the callback received a camera.
                        isTakePhoto = false
                        ToastUtils.show("Gagal menyimpan foto, silakan coba lagi")
                    } finally {
                        if (fos != null) {
                            try {
                                fos!!.close()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }

                        }
                    }

                    // Preview stops after a capture, so it is restarted here before another
                    // capture is allowed.
                    if (c != null) {
                        c.startPreview()
                        isTakeEnabled = true
                    }
                }
            })
    }

    private fun releaseCamera() {
        // Cleared first so that releasing during a capture does not leave taps blocked.
        isTakePhoto = false
        if (camera != null) {
            camera!!.stopPreview()
            camera!!.setPreviewCallback(null)
            camera!!.release()
            camera = null
        }
    }

    /**
     * 开始预览
     * @param camera
     * @param holder
     */
    private fun startPreview(camera: Camera?, holder: SurfaceHolder) {
        // Sizes use getPropSizeForHeight with a minimum height of 800, but the parameters are
        // written only for id 0. Other ids keep the camera's defaults and get only the display
        // orientation.
        val parameters = camera!!.getParameters()
        parameters.setJpegQuality(80) // 设置输出的照片质量，0~100之间
        parameters.setFocusMode("auto") // 设置相机的自动对焦模式
        // Set the picture format.
        parameters.setPictureFormat(ImageFormat.JPEG)
        camera.setDisplayOrientation(90)
        val sizes = parameters.getSupportedPreviewSizes()
        val size = getPropSizeForHeight(sizes, 800)
        parameters.setPreviewSize(size.width, size.height)
        // Set the picture size.
        val pictureSizes = parameters.getSupportedPictureSizes()
        val pictureSize = getPropSizeForHeight(pictureSizes, 800)
        parameters.setPictureSize(pictureSize.width, pictureSize.height)
        // Rotation tracking starts once a camera is running; surfaceDestroyed disables it.
        orientationListener!!.enable()
        if (cameraId == 0) {
            camera.setParameters(parameters)
        }

        // A failure to attach the surface is only logged, and startPreview is still called.
        try {
            camera.setPreviewDisplay(holder)
        } catch (e: IOException) {
            e.printStackTrace()
        }

        camera.startPreview()
    }


    companion object {
        /**
         * 从文件中获取图片并旋转角度，前置摄像头时按需做镜像
         */
        fun decodeRotatedBitmap(imagePath: String?, degree: Int, cameraId: Int): Bitmap? {
            // setScale flips left-right and postRotate then turns by the EXIF angle, so a mirrored
            // image is flipped in its own frame before rotating.
            val mOption = BitmapFactory.Options()
            val srcBitmap = BitmapFactory.decodeFile(imagePath, mOption)
            val m = Matrix()
            val width = srcBitmap.width
            val height = srcBitmap.height
            val btm: Bitmap
            // Only id 1 on a device where DeviceUtils reports no mirroring gets flipped.
            if (cameraId == 1 && !DeviceUtils.isFrontCameraMirrored()) {
                m.setScale(-1f, 1f)
            }
            m.postRotate(degree.toFloat())
            try {
                // createBitmap can return the source itself when the matrix changes nothing, so
                // the source is recycled only when a new bitmap was made. On OutOfMemoryError the
                // unrotated source is returned.
                btm = Bitmap.createBitmap(srcBitmap, 0, 0, width, height, m, true)
                if (btm != null) {
                    if (srcBitmap != btm) {
                        srcBitmap.recycle()
                    }
                    return btm
                } else {
                    return srcBitmap
                }
            } catch (e: OutOfMemoryError) {
            }

            return srcBitmap
        }
    }

    private fun getBitmapDegree(path: String): Int {
        var degree = 0
        try {
            val exifInterface = ExifInterface(path)
            // Normal, missing, flipped and transposed tags all map to 0, as does a read error.
            val orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> degree = 90
                ExifInterface.ORIENTATION_ROTATE_180 -> degree = 180
                ExifInterface.ORIENTATION_ROTATE_270 -> degree = 270
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        Log.i("lf","degree=$degree")
        return degree
    }

}
