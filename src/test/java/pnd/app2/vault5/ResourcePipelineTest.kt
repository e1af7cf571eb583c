/*
 * Checks that the compiled resources and generated bindings are the ones the app uses: a string
 * resource resolves, a setting written through one DataBaseHandler is read back by a new instance,
 * and the data binding for the lock window maps its keypad, pattern view, camera preview and
 * keyboard group.
 */
package pnd.app2.vault5

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ads.DataBaseHandler
import pnd.app2.vault5.databinding.WindowLockBinding
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourcePipelineTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun givenIdsReadTheCompiledTableAndSettingsPersist() {
        assertEquals("App Lock", context.getString(R.string.app_name))
        DataBaseHandler(context).setExitTime(2)
        // A fresh handler is used for the read, so the value must come from storage and not from
        // the first object.
        assertEquals(2, DataBaseHandler(context).exitTime)
    }

    @Test
    fun dataBindingMapsTheLockWindowsViewsIntoItsBinding() {
        val binding: WindowLockBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.window_lock, null, false)
        assertTrue(binding.root is FrameLayout)
        assertEquals("7", binding.keySeven.text.toString())
        assertEquals("OK", binding.keyOk.text.toString())
        assertEquals(R.id.pattern_lock, binding.patternLock.id)
        assertEquals(R.id.camera_previewView, binding.cameraPreview.id)
        // The keyboard group must reference 12 views; a key left out of the group would make this
        // count drop.
        assertEquals(12, binding.keyboardGroup.referencedIds.size)
    }
}
