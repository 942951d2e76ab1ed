package com.cysania.alrarel2.ui.campus.fragments

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.setFragmentResultListener
import com.cysania.alrarel2.R
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.mvp.commons.BaseFragment
import com.cysania.alrarel2.ui.campus.CampusActivity
import com.cysania.alrarel2.ui.campus.fragments.registration.CampusRegistrationFragment
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.google.android.material.textfield.TextInputLayout

abstract class BaseCampusFragment : BaseFragment() {

    /**
     * This starts as "N", the same value a "no gender" label maps to.
     */
    var selectedGender = UNDEFINED_DATA

    abstract val toolbarTitle: String

    override fun setupToolbar() {
        super.setupToolbar()
        with(requireActivity() as BaseActivity) {
            setCollapsedTitle(toolbarTitle)
            setNavigationIcon(requireActivity().resolveAttribute(R.attr.back_icon))
            setNavigationOnClickListener {
                onBackPressed()
            }
            scrollEnabled(true)
        }
    }

    /**
     * Если поле нельзя редактировать, вставляет [data] в EditText
     * и делает его неактивным.
     *
     * @param isFieldNotEditable флаг того, что поле нельзя редактировать
     * @param editText сам EditText
     * @param data данные для отображения в EditText
     */
    fun defineEditTextState(isFieldNotEditable: Boolean, editText: EditText, data: String?) {
        // An editable field is left untouched: its text is not set and no earlier disabled styling
        // is undone.
        if (isFieldNotEditable) {
            editText.setText(data)
            editText.setupAwkwardEditText()
        }
    }

    fun setMainButtonListener(isRegistered: Boolean, block: (() -> Unit)? = null) {
        with(requireActivity() as CampusActivity) {
            defineButtonText(isRegistered)
            // The listener is keyed by "registerInCampus"; registering again under the same key
            // replaces the previous listener. Unregistered users are always sent to registration,
            // and [block] is ignored for them.
            setFragmentResultListener("registerInCampus") { _, _ ->
                if (isRegistered) {
                    block?.let { behavior -> behavior() }
                } else {
                    navigateTo(CampusRegistrationFragment.newInstance(), "CampusRegistrationFragment")
                }
            }
        }
    }

    /**
     * Заменяет основной блок экрана на [fragment],
     * если фрагмента с таким тэгом ещё нет.
     *
     * @param fragment фрагмент, на который меняется текущий фрагмент
     * @param tag уникальный тэг целевого фрагмента для идентификации
     */
    fun navigateTo(fragment: BaseFragment, tag: String) {
        executeSafeFragmentTransaction(tag) {
            replace(R.id.container, fragment, tag)
        }
    }

    /**
     * Делает текущий фрагмент скрытым и добавляет целевой фрагмент,
     * если фрагмента с таким тэгом ещё нет.
     *
     * @param currentFragment текущий фрагмент, который нужно скрыть
     * @param fragment целевой фрагмент, который должен появиться
     * @param tag уникальный тэг для идентификации фрагмента
     */
    fun addFragment(currentFragment: BaseFragment, fragment: BaseFragment, tag: String) {
        executeSafeFragmentTransaction(tag) {
            // The current fragment is hidden rather than removed, so it keeps its view state under
            // the added one.
            hide(currentFragment)
            add(R.id.container, fragment, tag)
        }
    }

    /**
     * Очищает back stack и заменяет экран на [fragment].
     *
     * @param fragment фрагмент, на который меняется текущий
     * @param tag уникальный тэг экрана для идентификации
     */
    fun replaceWithBackStackClear(fragment: BaseFragment, tag: String) {
        with(requireActivity().supportFragmentManager) {
            val fragmentTransaction: FragmentTransaction = beginTransaction()
                    .setCustomAnimations(
                            R.anim.slide_in,
                            R.anim.fade_out,
                            R.anim.fade_in,
                            R.anim.slide_out
                    )
                    .replace(R.id.container, fragment, tag)
            // The replace is built first but committed after the pop is queued, so the whole back
            // stack is cleared before the new screen appears. The replace is never added to the
            // back stack, so Back leaves it rather than returning to an earlier screen.
            popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            fragmentTransaction.commitAllowingStateLoss()
        }
    }

    /**
     * Оборачивает выполнение FragmentTransaction: если во FragmentManager
     * нет фрагмента с тэгом [tag], выполняется FragmentTransaction c [transaction],
     * иначе ничего не произойдёт.
     *
     * @param tag тэг, по которому идёт проверка объекта [Fragment]
     * @param transaction действия над [FragmentTransaction], которые нужно выполнить
     */
    private fun executeSafeFragmentTransaction(tag: String, transaction: FragmentTransaction.() -> Unit) {
        with(requireActivity().supportFragmentManager) {
            // If a fragment with this tag is already attached, the call does nothing. Repeated
            // taps therefore never stack duplicate screens.
            if (findFragmentByTag(tag) == null) {
                with(beginTransaction().setCustomAnimations(
                        R.anim.slide_in,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.slide_out
                )) {
                    transaction()
                    // The tag doubles as the back stack entry name, so one tag identifies both the
                    // fragment and its entry.
                    addToBackStack(tag)
                    // This commit still runs after the state is saved, but the change may then be
                    // lost on restore.
                    commitAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Настраивает внешний вид всплывающего сообщения Toast
     * и показывает его.
     *
     * @param message Текст, который должен быть отображен в сообщении Toast.
     */
    fun Activity.toastCustomCampus(message: String) {
        with(Toast(this)) {
            setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, 0)
            duration = Toast.LENGTH_LONG
            val layout = layoutInflater.inflate(
                    R.layout.custom_campus_toast,
                    findViewById<ViewGroup>(R.id.toast_layout_root)
            )
            layout.findViewById<TextView>(R.id.toastText).text = message
            view = layout
            show()
        }
    }

    fun TextInputLayout.showError(errorMessage: String) {
        isErrorEnabled = true
        error = errorMessage
    }

    fun TextInputLayout.clearError() {
        isErrorEnabled = false
        // The error is turned off and its text emptied, so no stale message shows when errors are
        // enabled again.
        error = ""
    }

    /**
     * Делает вспомогательный EditText непригодным к использованию.
     */
    private fun EditText.setupAwkwardEditText() {
        val paddingSpace16 = resources.getDimensionPixelSize(R.dimen._16dp)
        val paddingVertical1 = resources.getDimensionPixelSize(R.dimen._24dp)
        val paddingVertical2 = resources.getDimensionPixelSize(R.dimen._16dp)
        // The padding is 16dp on the left, 24dp on top, 0 on the right and 16dp on the bottom.
        setPadding(paddingSpace16, paddingVertical1, 0, paddingVertical2)
        isFocusable = false
        setTextColor(ContextCompat.getColor(this@BaseCampusFragment.requireActivity(),
                requireActivity().resolveAttribute(R.attr.campus_disabled_edit_text_color)
        ))
        background = AppCompatResources.getDrawable(
                this@BaseCampusFragment.requireActivity(),
                R.drawable.campus_edittext_no_editable_background
        )
    }

    /**
     * Campus screens show no progress indicator, so this is intentionally a no-op.
     */
    override fun hideProgressBar() {
        // nothing
    }

    override fun showProgressBar() {
        // nothing
    }

    /**
     * Принимает на вход статус гендера и возвращает соответствующую букву,
     * на базе которой будет идти дальнейшая работа с гендером.
     *
     * @return [String] буква, означающая гендер
     */
    fun String.mapToGenderData(): String {
        // The input is matched against localized resource strings, so it must be the exact
        // displayed label. Any other value maps to an empty string.
        return when (this) {
            getString(R.string.male) -> MALE_DATA
            getString(R.string.female) -> FEMALE_DATA
            getString(R.string.no_gender) -> UNDEFINED_DATA
            else -> ""
        }
    }

    companion object {
        private const val MALE_DATA = "M"
        private const val FEMALE_DATA = "F"
        private const val UNDEFINED_DATA = "N"
    }
}
