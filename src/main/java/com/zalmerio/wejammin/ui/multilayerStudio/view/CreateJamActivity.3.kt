package com.zalmerio.wejammin.ui.multilayerStudio.view

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.rey.material.util.ThemeUtil
import com.zalmerio.wejammin.DemoAudioEngine
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.ActivityCreateJamBinding
import com.zalmerio.wejammin.ui.beats.listeners.OnBeatAddListener
import com.zalmerio.wejammin.ui.filtersandtrimpreview.interfaces.OnPresetSelectedListener
import com.zalmerio.wejammin.ui.filtersandtrimpreview.interfaces.OnSeekValueChangeListener
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.OnBeatsDownloadListener
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.OnGifSelectListener
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.OnPublishFragmentRemove
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.OnTrimSelected
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.TimeShiftListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape
import me.toptas.fancyshowcase.tooltip.ArrowPosition

@AndroidEntryPoint
class CreateJamActivity : Hilt_CreateJamActivity(),
    DemoAudioEngine.Listener,
    DemoAudioEngine.RecordingListener,
    OnBeatsDownloadListener, OnGifSelectListener,
    OnPresetSelectedListener, CoroutineScope, OnSeekValueChangeListener, TimeShiftListener,
    OnPublishFragmentRemove, OnTrimSelected, OnBeatAddListener {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityCreateJamBinding

    private fun getUpdatedraftResponce() {
        // Collection pauses while the activity is below CREATED and stops when it is destroyed, so
        // the collector never outlives the activity.
        this.lifecycleScope.launchWhenCreated {
            getRoomViewModel().updateDraftData.collect(UpdateDraftCollector(this@CreateJamActivity))

        }
    }

    private fun showTimeShiftOnboarding() {
        // Top margin plus layout height plus 120 px puts the card below the icon. With a 40 px top
        // margin and 100 px height the card sits 260 px down.
        val layoutParams= binding!!.imgTimeShift.layoutParams as ConstraintLayout.LayoutParams
        // Posted so the hint is built after layout, once the focused view has real bounds and
        // position.
        binding!!.imgTimeShift.post{
            FancyShowCaseView.Builder(this)
                .focusOn(binding!!.imgTimeShift)
                .focusShape(FocusShape.CIRCLE)
                .cardGravity("TopRight")
                .arrowType(ArrowPosition.UP)
                .showOnce("imgTimeShift")
                .loadImage("/data/user/0/com.zalmerio.wejammin/files/create/TimeShift.gif")
                .bias(0.96F)
                .backgroundColor(ContextCompat.getColor(this, R.color.transparentcolor))
                .showButton(false)
                .enableTouchOnFocusedView(true)
                .setMargin(0F,
                    ThemeUtil.dpToPx(this, 14).toFloat(),layoutParams.topMargin.toFloat()+layoutParams.height.toFloat()+ 120.toFloat(),0F)
                .title(resources.getString(R.string.label_onboard13))
                .dismissListener( TimeShiftDismissListener())
                .buttonTitle("Okay")
                .build()
                .show()
        }

    }

    private fun getSaveWalkthroughResponce() {
        // Tied to this activity's lifecycle, so updates arrive only while it is started. A false
        // value does nothing, and the hint is not taken down.
        getViewModel().showSaveWalkthorugh.observe(this, Observer {
            if (it) {
                showSaveOnboarding()
            }
        })
    }

    private fun getVoiceFxWalkthroughResponce() {
        getViewModel().showVoiceFxWalkthorugh.observe(this, Observer {
            if (it) {
                openVoiceFxOnboarding()
            }
        })
    }

    private fun openVoiceFxOnboarding() {
        // The bottom menu's height sets the card offset, so this waits for its layout.
        binding!!.bottomMenu.post {
            FancyShowCaseView.Builder(this)
                .focusOn(binding!!.voicefx)
                .focusShape(FocusShape.CIRCLE)
                .cardGravity("BottomLeft")
                .arrowType(ArrowPosition.DOWN)
                .showOnce("voicefx")
                .loadImage("/data/user/0/com.zalmerio.wejammin/files/create/VoiceFx.gif")
                .bias(0.1F)
                .backgroundColor(ContextCompat.getColor(this, R.color.transparentcolor))
                .showButton(false)
                .enableTouchOnFocusedView(true)
                .setMargin(8F, 0F, 0F,(binding!!.bottomMenu.height+10).toFloat())
                .title(resources.getString(R.string.label_onboard15))
                .dismissListener( VoiceFxDismissListener())
                .buttonTitle("Okay")
                .build().show()
        }
    }

    private fun getMixerWalkthroughResponce() {
        getViewModel().showMixerWalkthorugh.observe(this, Observer {
            if (it) {
                showMixerOnboarding()
            }
        })
    }

    private fun showMixerOnboarding() {
        // Placed like the voice effects hint but centred, so the card lines up over the mixer
        // button.
        binding!!.bottomMenu.post {
            FancyShowCaseView.Builder(this)
                .focusOn(binding!!.mixer)
                .focusShape(FocusShape.CIRCLE)
                .cardGravity("BottomCenter")
                .arrowType(ArrowPosition.DOWN)
                .showOnce("mixer")
                .loadImage("/data/user/0/com.zalmerio.wejammin/files/create/Mixer.gif")
                .bias(0.5F)
                .backgroundColor(ContextCompat.getColor(this, R.color.transparentcolor))
                .showButton(false)
                .enableTouchOnFocusedView(true)
                .setMargin(0F, 0F, 0F,(binding!!.bottomMenu.height+10).toFloat())
                .title(resources.getString(R.string.label_onboard14))
                .dismissListener( MixerDismissListener())
                .buttonTitle("Okay")
                .build().show()
        }
    }

    private fun showSaveOnboarding() {
        // Adds 4 px over the other bottom hints and a 16 dp side margin, so the card clears the
        // right edge.
        binding!!.bottomMenu.post {
            FancyShowCaseView.Builder(this)
                .focusOn(binding!!.saveChanges)
                .focusShape(FocusShape.CIRCLE)
                .cardGravity("BottomRight")
                .arrowType(ArrowPosition.DOWN)
                .showOnce("saveChanges")
                .loadImage("/data/user/0/com.zalmerio.wejammin/files/create/Next.gif")
                .bias(0.86F)
                .backgroundColor(ContextCompat.getColor(this, R.color.transparentcolor))
                .showButton(false)
                .enableTouchOnFocusedView(true)
                .setMargin(0F, ThemeUtil.dpToPx(this,16).toFloat(), 0F,(binding!!.bottomMenu.height+14).toFloat())
                .title(resources.getString(R.string.label_onboard9))
                .dismissListener( SaveDismissListener())
                .buttonTitle("Okay")
                .build().show()
        }
    }

     internal fun showPlayOnboarding() {
        val layoutParams= binding!!.play.layoutParams as ConstraintLayout.LayoutParams
        // Posted so bottomMenu.height is measured when the margin is worked out; before layout it
        // would read 0.
        binding!!.bottomMenu.post {
            FancyShowCaseView.Builder(this)
                .focusOn(binding!!.play)
                .focusShape(FocusShape.ROUNDED_RECTANGLE)
                .cardGravity("BottomRight")

                .backgroundColor(ContextCompat.getColor(this, R.color.transparentcolor))
                .arrowType(ArrowPosition.DOWN)
                .showOnce("playplay")
                .loadImage("/data/user/0/com.zalmerio.wejammin/files/create/PlayButton.gif")
                .bias(0.77F)
                .showButton(false)
                .enableTouchOnFocusedView(true)
                .setMargin(
                    0F, 8.toFloat(), 0F,
                    (layoutParams.bottomMargin+layoutParams.height+binding!!.bottomMenu.height + ThemeUtil.dpToPx(this, 15)).toFloat()
                )
                .title(resources.getString(R.string.label_onboard2))
                .dismissListener(PlayDismissListener(this))
                .buttonTitle("Okay")
                .build().show()
        }
    }

}
