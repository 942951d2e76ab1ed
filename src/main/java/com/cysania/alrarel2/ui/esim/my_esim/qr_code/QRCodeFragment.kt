/*
 * Shows the user's eSim QR code with numbered install steps and lets the code be shared as an
 * image. On view creation it asks eSimPresenter to download the eSim, fills the step list from a
 * string array and wires the share button. getMyESimSuccess then turns the eSim's qrCode into a
 * bitmap, keeps it in qrCodeImage and displays it. Sharing writes that bitmap to a PNG file
 * through saveQrCode and sends its FileProvider URI in an ACTION_SEND intent, so nothing can be
 * shared before a successful download.
 */
package com.cysania.alrarel2.ui.esim.my_esim.qr_code

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentQRCodeBinding
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.model.data.ESim
import com.cysania.alrarel2.utils.decorators.MarginItemDecoration
import com.cysania.alrarel2.utils.extensions.base64ToImage
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject

@AndroidEntryPoint
class QRCodeFragment : Hilt_QRCodeFragment(), QRCodeView {

    @Inject
    lateinit var presenter: QRCodePresenterImpl

    override val basePresenter: BasePresenter?
        get() {
        return presenter
    }


    override val layout: Int = R.layout.fragment_q_r_code

    override val binding: FragmentQRCodeBinding by viewBinding()

    /**
     * Null until getMyESimSuccess runs, and the share button does nothing while it is null.
     */
    private var qrCodeImage: Bitmap? = null

    /**
     * Outlives view recreation, so onViewCreated refills it and attaches it to each new list.
     */
    private val adapter = InstallStepsAdapter()


    override val analyticsScreenName: String = "QRCodeFragment"

    override val baseContent
        get() = binding.qRFragmentRoot

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override val progressBar: ProgressBar
        get() = binding.pBarQr

    override fun setupToolbar() {
        (requireActivity() as BaseActivity).apply {
            setToolbarTitle(R.string.qr_code)
            setNavigationIcon(requireActivity().resolveAttribute(R.attr.back_icon))
        }
    }

    companion object {

        @JvmStatic
        fun newInstance() = QRCodeFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        eSimPresenter.attach(this)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        eSimPresenter.downloadMyESim()
        val list = resources.getStringArray(R.array.install_steps)
        adapter.setData(list.toMutableList())
        binding.installStepsList.adapter = adapter
        // Stops the list from taking nested scroll gestures itself.
        binding.installStepsList.isNestedScrollingEnabled = false
        binding.installStepsList.addItemDecoration(
            MarginItemDecoration(
                bottom = resources.getDimensionPixelSize(
                    R.dimen._16sdp
                )
            )
        )

        binding.shareBtn.setOnClickListener {
            qrCodeImage?.let {
                // saveQrCode returns null when writing fails, and then no share intent is started.
                val uri = saveQrCode(it)
                uri?.let {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.putExtra(Intent.EXTRA_STREAM, it)
                    // Grants the receiving app read access to the content URI.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    shareIntent.type = "image/png"
                    startActivity(shareIntent)
                }
            }
        }
    }

    private fun saveQrCode(image: Bitmap): Uri? {
        // Above API 24 (N), the app's own external Pictures folder is used; on 24 and below, the
        // shared public Pictures folder is used.
        val rootDir: File? = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N)
            activity?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        else
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES
            )
        var fileToShare: File? = null

        try {
            rootDir?.mkdirs()
            // Fixed name, so each share overwrites the previous file.
            val sharefile = File(rootDir, "shared_qr_code.png")
            val out = FileOutputStream(sharefile)
            // PNG is lossless, so the quality value 90 is ignored.
            image.compress(Bitmap.CompressFormat.PNG, 90, out)
            out.flush()
            out.close()

            fileToShare = sharefile

        } catch (e: IOException) {
            e.printStackTrace()
        }

        // If writing failed, fileToShare is still null and the elvis returns null before
        // getUriForFile runs; the authority string must match a declared FileProvider.
        return FileProvider.getUriForFile(
            requireContext(),
            "com.alrarel.fileprovider",
            fileToShare ?: return null
        )
    }

    override fun getMyESimSuccess(myESim: ESim) {
        // Converts the eSim's qrCode string to a bitmap and keeps it for sharing.
        qrCodeImage = myESim.qrCode.base64ToImage()
        Glide.with(requireContext())
            .load(qrCodeImage)
            .apply(
                RequestOptions().override(200, 200)
            )

            .into(binding.qRCodeView)
    }
}
