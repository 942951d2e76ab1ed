/*
 * Shows one identifier, chosen by the UUIDType passed in the launch intent, and copies it to the
 * clipboard when its card is tapped. start writes the type under the "UUIDType" extra, and
 * onCreate reads it back under the same key to pick the account or buffer value from UUIDHelper.
 * The toolbar gets a title and back navigation through setupToolbar.
 */
package com.cysania.alrarel2.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityUuidBinding
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.extensions.toastCustom
import com.cysania.alrarel2.utils.uuid.UUIDHelper
import com.cysania.alrarel2.utils.uuid.UUIDType
import com.cysania.alrarel2.utils.viewbinding.viewBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UUIDActivity : Hilt_UUIDActivity() {

    companion object {
        /**
         * The extra key must match the one read in onCreate, because the cast there needs a
         * non-null UUIDType.
         */
        fun start(ctx: Context, uuidType: UUIDType) {
            ctx.startActivity(
                Intent(ctx, UUIDActivity::class.java).putExtra("UUIDType", uuidType)
            )
        }
    }

    override val binding: ActivityUuidBinding by viewBinding<ActivityUuidBinding>()
    override val layout = R.layout.activity_uuid
    override val analyticsScreenName = "UUIDActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(binding.containerToolbar)
        setAppBarLayout(binding.containerAppBar)
        // The when is used as an expression with no else, so the compiler requires a branch for
        // each UUIDType constant; a missing extra makes the cast throw.
        val uuid = when (intent.getSerializableExtra("UUIDType") as UUIDType) {
            UUIDType.ACCOUNT -> UUIDHelper.getAccountUUID()
            UUIDType.BUFFER -> UUIDHelper.getBufferUUID()
        }

        binding.uuidTv.text = uuid

        // The manager is fetched once and captured by the click listener, so each tap reuses it.
        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        binding.uuidCard.setOnClickListener {
            // The clip holds the same string shown in uuidTv, with the label "uuid".
            val clip = ClipData.newPlainText("uuid", uuid)
            clipboardManager.setPrimaryClip(clip)
            toastCustom(getString(R.string.copied_to_clipboard))
        }
    }

    override fun setupToolbar() {
        toolbar?.run {
            setToolbarTitle(R.string.app_id)
            setNavigationIcon(resolveAttribute(R.attr.back_icon))
            setNavigationOnClickListener { onBackPressed() }
        }
    }
}
