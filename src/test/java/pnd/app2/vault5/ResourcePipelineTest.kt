package pnd.app2.vault5

import android.content.Context
import app.ads.DataBaseHandler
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
        assertEquals(2, DataBaseHandler(context).exitTime)
    }
}
