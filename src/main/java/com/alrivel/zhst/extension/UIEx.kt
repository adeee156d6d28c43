/*
 * Extensions for UI effects: shared-element transition options built from each view's
 * transitionName, a debounced Flow of an EditText's text, a short horizontal shake and a
 * background colour pulse. Each function stands alone and none shares state with another.
 */
package com.alrivel.zhst.extension

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import android.widget.EditText
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.LogUtils
import com.alrivel.zhst.R
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce

/**
 * Returns null when no views are passed; otherwise each view is keyed by its own transitionName.
 */
fun Activity.getOptionsCompat(vararg sharedElements: View): ActivityOptionsCompat? = if (sharedElements.size <= 0) null else {
    val pair = arrayOfNulls<Pair<View, String>>(sharedElements.size)
    for (i in sharedElements.indices) pair[i] = Pair.create(sharedElements[i], sharedElements[i].transitionName)
    ActivityOptionsCompat.makeSceneTransitionAnimation(this, *pair)
}

/**
 * Works like the Activity version, but requireActivity throws if the fragment is not attached.
 */
fun Fragment.getOptionsCompat(vararg sharedElements: View): ActivityOptionsCompat? = if (sharedElements.size <= 0) null else {
    val pair = arrayOfNulls<Pair<View, String>>(sharedElements.size)
    for (i in sharedElements.indices) pair[i] = Pair.create(sharedElements[i], sharedElements[i].transitionName)
    ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(), *pair)
}

@FlowPreview
fun EditText.debounceFlow(millis:Long = 300): Flow<String> = callbackFlow<String> {
    val watcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            trySend(s.toString()) //向flow发出数据
        }
    }
    addTextChangedListener(watcher)
    // Keeps the flow open until the collector cancels, then detaches the watcher from the
    // EditText.
    awaitClose { removeTextChangedListener(watcher) }
}.debounce(millis).catch { error -> LogUtils.e(error.message) }

fun View.shake() {
    // Targets 3 px along x, but CycleInterpolator(3) swings the view between -3 and +3 px three
    // times within 300 ms.
    val translateAnimation = TranslateAnimation(0F, 3F, 0F, 0F)
    translateAnimation.duration = 300
    translateAnimation.interpolator = CycleInterpolator(3F)
    startAnimation(translateAnimation)
}

fun View.gradient(): ObjectAnimator {
    // Six keyframes with the app background at both ends and holo blue in the middle four, so the
    // colour fades to blue, holds, then fades back.
    return ObjectAnimator.ofInt(this, "backgroundColor", *IntArray(6){ index ->
        when(index){
            0,5 -> ContextCompat.getColor(context,R.color.bg_activity)
            else -> ContextCompat.getColor(context,android.R.color.holo_blue_light)
        }
    }).apply {
        duration = 2000
        // ArgbEvaluator blends each colour channel separately, whereas plain int evaluation would
        // mix the packed values into unrelated hues.
        setEvaluator(ArgbEvaluator())
        // A repeatCount of 2 plays the pulse three times, 6 s in all, and the animator is already
        // running when returned.
        repeatCount = 2
        start()
    }
}
