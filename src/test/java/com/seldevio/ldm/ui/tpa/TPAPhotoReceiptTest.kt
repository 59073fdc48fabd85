/*
 * Robolectric tests of TPAPhotoReceiptActivity, which lists the JPEGs in a tpa_photos folder under
 * the first external media dir, counts them and submits them to the backend as one case.
 * takePhotos writes real 1600x1200 images with ImageIO, and start opens the activity with a fixed
 * receive request. submit clicks the submit button, then waits for a new case on the backend and
 * an empty folder. The tests cover two cases sent one after the other, each uploading its own
 * images, and photos being removed until a submit with none left is refused.
 */
package com.seldevio.ldm.ui.tpa

import android.Manifest
import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.seldevio.ldm.R
import com.seldevio.ldm.TestBackend
import com.seldevio.ldm.TestBackend.waitUntil
import com.seldevio.ldm.model.entity.TPAReceivePhotoReq
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class TPAPhotoReceiptTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The folder lies under the first external media dir, the same place takePhotos writes and the
     * activity reads.
     */
    private val photos get() = File(app.externalMediaDirs[0], "tpa_photos")

    @Before
    fun grant() {
        // The shadow environment needs an external dir, or externalMediaDirs would offer no place
        // for the photo folder.
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /** Photos already in the folder, as the camera leaves them. */
    private fun takePhotos(vararg names: String) = names.forEach {
        photos.mkdirs()
        // The images must be real JPEG data, because the test later reads the uploaded files back
        // with ImageIO.
        ImageIO.write(BufferedImage(1600, 1200, BufferedImage.TYPE_INT_RGB), "jpg", File(photos, "$it.jpg"))
    }

    private fun start(): TPAPhotoReceiptActivity {
        val req = TPAReceivePhotoReq(agentId = 1, unitId = 101, slipId = 5, slipNo = "S-5")
        val intent = Intent(app, TPAPhotoReceiptActivity::class.java).putExtra("TPAReceivePhotoReq", req)
        return Robolectric.buildActivity(TPAPhotoReceiptActivity::class.java, intent).setup().get()
    }

    /** Submits the folder's photos; answers the case the server received. */
    private fun submit(tpa: TPAPhotoReceiptActivity): List<String> {
        val before = TestBackend.server.lastTpaCase()
        tpa.vb.btnSubmit.performClick()
        // The case is compared by reference, so only a newly received case ends the wait; the
        // folder must also be empty after a successful submit.
        waitUntil { TestBackend.server.lastTpaCase() !== before && photos.list()!!.isEmpty() }
        val case = TestBackend.server.lastTpaCase()
        assertEquals("S-5", case["slipNo"].asString)
        assertEquals("提交成功，请拍摄下一个案件。", ShadowToast.getTextOfLatestToast())
        assertEquals("共0张", tpa.vb.tvCount.text)
        return case["images"].asJsonArray.map { it.asString }
    }

    @Test
    fun twoCasesAreCompressedUploadedAndSentOneAfterTheOther() {
        takePhotos("IMG_1", "IMG_2")
        val tpa = start()
        assertEquals("共2张", tpa.vb.tvCount.text)

        val first = submit(tpa)
        assertEquals(2, first.size)
        // Each uploaded URL must read back as a decodable image.
        assertTrue(first.all { ImageIO.read(URL(it)) != null })

        takePhotos("IMG_3", "IMG_4")
        val second = submit(tpa)
        assertEquals(2, second.size)
        // The second case shares no image URL with the first one.
        assertTrue(second.none { it in first })
    }

    @Test
    fun photosAreDeletedOneByOneOrAllAndSubmittingNoneSaysSo() {
        takePhotos("IMG_1", "IMG_2")
        val tpa = start()
        // Waiting for row 1 makes sure both rows are laid out before the delete button in row 0 is
        // clicked.
        waitUntil { tpa.vb.rvPic.findViewHolderForAdapterPosition(1) != null }
        (tpa.vb.rvPic.findViewHolderForAdapterPosition(0) as BaseViewHolder).getView<View>(R.id.iv_delete).performClick()
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        assertEquals("共1张", tpa.vb.tvCount.text)
        // Deleting a row also removes its file, so one file is left in the folder.
        assertEquals(1, photos.list()!!.size)

        tpa.vb.layoutTitleBar.ivRefresh.performClick()
        waitUntil { tpa.vb.tvCount.text == "共0张" }
        // The last case is kept here to show by reference that a submit with no photos sends no
        // new case.
        val cases = TestBackend.server.lastTpaCase()
        tpa.vb.btnSubmit.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "请先拍摄案件照片" }
        assertTrue(cases === TestBackend.server.lastTpaCase())
    }
}
