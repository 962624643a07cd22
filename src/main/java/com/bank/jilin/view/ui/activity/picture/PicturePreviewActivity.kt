/*
 * Shows a picture preview from a byte array handed over through a shared PictureLiveData taken
 * from the Koin scope. onCreate makes the bars transparent around the toolbar, then holds back the
 * enter transition. Each time the live data emits, the bytes are read for their size to fix the
 * image view's aspect ratio, then loaded with Glide, and the transition is released when loading
 * ends either way.
 */
package com.bank.jilin.view.ui.activity.picture

import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.widget.KToolbar
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.gyf.immersionbar.ImmersionBar
import org.koin.android.ext.android.getKoinScope

/**
 * @description: 图片预览
 */
class PicturePreviewActivity : AppCompatActivity() {

    private val imageView: ImageView by lazy { findViewById(R.id.image) }
    private val toolbar: KToolbar by lazy { findViewById(com.bank.core.R.id.toolbar) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo)

        // This comes after setContentView because the toolbar must already be inflated for
        // titleBar; init applies the settings set by the calls before it.
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.transparentBar()
        immersionBar.titleBar(toolbar)
        immersionBar.init()

        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }


        // Holds the enter animation until the picture is in place; both Glide callbacks below
        // release it, so a failed load does not leave the screen waiting.
        supportPostponeEnterTransition()

        val pictureLiveData: BaseFragment.PictureLiveData = getKoinScope().get()
        pictureLiveData.observe(this, Observer {
            // Decode only the bounds to size the view to the picture's aspect ratio
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeByteArray(it, 0, it.size, options)

            val width = options.outWidth
            val height = options.outHeight


            val layoutParams = imageView.layoutParams as ConstraintLayout.LayoutParams
            // H means the height follows from the width: a 1080x1920 picture gives "H,1080:1920",
            // so a 1080-wide view becomes 1920 tall.
            layoutParams.dimensionRatio = "H,$width:$height"
            imageView.layoutParams = layoutParams

            Glide
                .with(imageView)
                .load(it)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        supportStartPostponedEnterTransition()
                        // Returning false lets Glide go on with its own failure handling on the
                        // target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        supportStartPostponedEnterTransition()
                        // Returning false lets Glide still set the drawable into imageView.
                        return false
                    }


                })
                .into(imageView)
        })


    }


}
