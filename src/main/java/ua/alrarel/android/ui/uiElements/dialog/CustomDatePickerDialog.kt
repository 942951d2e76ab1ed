/*
 * Shows a dialog with three scroll wheels for day, month and year, limited to dates from
 * `yearsBack` years before today up to today. It returns the chosen date as a "dd.MM.yyyy" string.
 * The three pickers share one `MutableIntState` each for year, 1-based month and day. Moving one
 * wheel writes its value and then clamps the smaller units so they stay within range.
 * `FiniteScrollPicker` turns the list position nearest the wheel's centre back into a value
 * through each caller's callback.
 */
package ua.alrarel.android.ui.uiElements.dialog

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import java.util.Calendar
import kotlin.math.abs
import ua.alrarel.android.R
import ua.alrarel.android.ui.theme.LocalBaseLibColorsPalette
import ua.alrarel.android.ui.uiElements.MainText
import ua.alrarel.android.utils.getDate
import ua.alrarel.android.utils.toPattern

/**
 * Used both to parse `currentValue` and to format the confirmed date, so the output has the same
 * shape as the input.
 */
private const val DATE_PATTERN = "dd.MM.yyyy"

@Composable
fun CustomDatePickerDialog(
    currentValue: String,
    yearsBack: Int = 1,
    title: String,
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit,
) {
    // Captured once at first composition; start and end dates are clones because `Calendar` is
    // mutable, and `add` on a shared instance would shift today as well.
    val today = remember { mutableStateOf(Calendar.getInstance()) }
    val endDate = remember { mutableStateOf(today.value.clone() as Calendar) }
    val startDate =
        remember { mutableStateOf((today.value.clone() as Calendar).apply { add(Calendar.YEAR, -yearsBack) }) }
    // An empty `currentValue` falls back to today, formatted and then parsed back, so both paths
    // go through `getDate`.
    val selectedDate = remember {
        var dateText = currentValue
        if (currentValue.isEmpty()) {
            dateText = today.value.time.toPattern(DATE_PATTERN)
        }
        mutableStateOf(dateText.getDate(DATE_PATTERN))
    }
    val selectedYear = remember { mutableIntStateOf(selectedDate.value.get(Calendar.YEAR)) }
    // Calendar.MONTH is zero-based, so months are kept 1-based here and converted back with -1 on
    // confirm.
    val selectedMonth = remember { mutableIntStateOf(selectedDate.value.get(Calendar.MONTH) + 1) }
    val selectedDay = remember { mutableIntStateOf(selectedDate.value.get(Calendar.DAY_OF_MONTH)) }
    // Every year from the start year to the current year, e.g. today in 2024 with yearsBack = 1
    // gives [2023, 2024].
    val years = remember { mutableStateOf((startDate.value.get(Calendar.YEAR)..endDate.value.get(Calendar.YEAR)).toList()) }

    val onConfirmClick = remember(onConfirm) {
        {
            // Only the date part is formatted, so the time of day that `getInstance` carries has
            // no effect on the result.
            val selectedCalendar = Calendar.getInstance()
            selectedCalendar.set(selectedYear.intValue, selectedMonth.intValue - 1, selectedDay.intValue)
            onConfirm(selectedCalendar.time.toPattern(DATE_PATTERN))
        }
    }

    BaseDialog(
        title = title,
        onDismiss = onDismiss,
        onConfirm = onConfirmClick,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 32.dp,
                    end = 16.dp,
                    bottom = 32.dp,
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            DayPicker(
                Modifier.weight(0.3f),
                selectedDay,
                selectedMonth,
                selectedYear,
                startDate.value,
                endDate.value,
            )
            MonthPicker(
                Modifier.weight(0.4f),
                selectedDay,
                selectedMonth,
                selectedYear,
                startDate.value,
                endDate.value
            )
            FiniteScrollPicker(
                Modifier.weight(0.3f),
                years.value,
                selectedYear,
                FiniteScrollPickerType.YEARS,
                remember {
                    { value: Int ->
                        selectedYear.intValue = years.value[value]
                        updateMonths(selectedYear.intValue, years.value, startDate.value, endDate.value, selectedMonth)
                        updateDays(
                            selectedMonth.intValue,
                            selectedYear.intValue,
                            startDate.value,
                            endDate.value,
                            selectedDay
                        )
                    }
                }
            )
        }
    }
}

/**
 * Day wheel whose list depends on the current month and year and on the start/end bounds.
 */
@Composable
fun DayPicker(
    modifier: Modifier,
    day: MutableIntState,
    month: MutableIntState,
    year: MutableIntState,
    startDate: Calendar,
    endDate: Calendar,
) {
    val days =
        remember { derivedStateOf { getDaysForMonthAndYear(month.intValue, year.intValue, startDate, endDate) } }
    FiniteScrollPicker(
        modifier,
        days.value,
        day,
        FiniteScrollPickerType.DAYS,
        remember(day) {
            { value: Int ->
                day.intValue = days.value[value]
            }
        }
    )
}

/**
 * Month wheel whose list depends on the year; a new month also re-clamps the day.
 */
@Composable
fun MonthPicker(
    modifier: Modifier,
    day: MutableIntState,
    month: MutableIntState,
    year: MutableIntState,
    startDate: Calendar,
    endDate: Calendar,
) {
    val months = remember { derivedStateOf { getMonthsForYear(year.intValue, startDate, endDate) } }
    FiniteScrollPicker(
        modifier,
        months.value,
        month,
        FiniteScrollPickerType.MONTHS,
        remember(day, month, year, startDate, endDate) {
            { value: Int ->
                month.intValue = months.value[value]
                // A day that no longer exists, such as 31 after moving to April, is replaced by
                // the last allowed day.
                updateDays(
                    month.intValue,
                    year.intValue,
                    startDate, endDate,
                    day
                )
            }
        }
    )
}

/**
 * `index` holds the selected value (a day, month or year), not its position; `onItemSelected` is
 * given a position in `items`.
 */
@Composable
fun FiniteScrollPicker(
    modifier: Modifier,
    items: List<Int>,
    index: MutableIntState,
    type: FiniteScrollPickerType,
    onItemSelected: (Int) -> Unit
) {
    val context = LocalContext.current
    val density = LocalDensity.current

    // The box is 168dp high and each row a third of that, so three rows are visible.
    val itemHeight = 168.dp
    val monthNames = remember { mutableStateOf(context.resources.getStringArray(R.array.months).toList()) }

    val listState = rememberLazyListState()
    // Top and bottom padding of one row lets the first and last items scroll into the middle slot.
    val itemHeightState = remember { mutableStateOf(itemHeight / 3) }

    val itemsList = when (type) {
        FiniteScrollPickerType.YEARS -> items.map { it.toString() }
        // Month values are 1-based, so month 1 reads the first entry of the months string array.
        FiniteScrollPickerType.MONTHS -> items.map { monthNames.value[it - 1] }
        FiniteScrollPickerType.DAYS -> items.map { it.toString().padStart(2, '0') }
    }

    // Runs when the labels change: it scrolls to the current value's position, and skips this when
    // the value is absent (indexOf gives -1).
    LaunchedEffect(itemsList) {
        val foundIndex = items.indexOf(index.intValue)
        if (listState.firstVisibleItemIndex != foundIndex && foundIndex >= 0) {
            listState.scrollToItem(foundIndex)
        }
    }

    // Index of the visible item whose centre is nearest to the centre of the picker
    val closestItemIndex = remember {
        derivedStateOf {
            val visibleItemsInfo = listState.layoutInfo.visibleItemsInfo
            // Half the box height in pixels, e.g. 84dp at density 2 is 168px.
            val targetOffset = with(density) { itemHeight.toPx() } / 2
            var closestIndex: Int? = null
            var smallestDiff = Float.MAX_VALUE

            for (itemInfo in visibleItemsInfo) {
                // Item centre measured from the viewport top, e.g. offset 112px + size 112px / 2 =
                // 168px, which gives diff 0 against the target above.
                val itemOffset = itemInfo.offset - listState.layoutInfo.viewportStartOffset + itemInfo.size / 2f
                val diff = abs(itemOffset - targetOffset)
                if (diff < smallestDiff) {
                    smallestDiff = diff
                    closestIndex = itemInfo.index
                }
            }
            closestIndex
        }
    }

    LaunchedEffect(closestItemIndex.value) {
        closestItemIndex.value?.let {
            // Reports only a position whose value differs from the one already held, so a scroll
            // caused by state changes does not call back for the same value.
            if (it != items.indexOf(index.intValue)) {
                onItemSelected(it)
            }
        }
    }

    Box(
        modifier = modifier.height(itemHeight),
        contentAlignment = Alignment.TopStart
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(vertical = itemHeightState.value),
            flingBehavior = rememberSnapFlingBehavior(lazyListState = listState)
        ) {
            // Rows are keyed by their label, which is unique within each list of days, month names
            // or years.
            items(itemsList.size, key = { index -> itemsList[index] }) { position ->
                val selectedIndex = items.indexOf(index.intValue)
                val selected = position == selectedIndex
                Box(
                    modifier = Modifier
                        .height(itemHeightState.value)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    if (selected) {
                        MainText(itemsList[position])
                    } else {
                        Text(
                            itemsList[position],
                            color = LocalBaseLibColorsPalette.current.iconBackgroundG,
                            style = MaterialTheme.typography.labelMedium
                        )
                    }
                }
            }
        }
        // One row high and centred over the list; its two dividers frame the middle slot where the
        // selected row rests.
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth()
                .height(itemHeightState.value),
            contentAlignment = Alignment.Center
        ) {
            HorizontalDivider(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                thickness = 2.dp,
                color = LocalBaseLibColorsPalette.current.primaryDisabledButton
            )
            HorizontalDivider(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                thickness = 2.dp,
                color = LocalBaseLibColorsPalette.current.primaryDisabledButton
            )
        }
    }
}

/**
 * Day numbers for a 1-based month, e.g. a start date of 15.03.2023 gives 15..31 for March 2023. If
 * the start and end dates fall in the same month, the start-date branch is the one taken.
 */
private fun getDaysForMonthAndYear(
    month: Int,
    year: Int,
    startDate: Calendar,
    endDate: Calendar
): List<Int> {
    val lastDayInTheMonth = month.lastDayInMonth(year)
    return when {
        year == startDate.get(Calendar.YEAR) && month == startDate.get(Calendar.MONTH) + 1 ->
            (startDate.get(Calendar.DAY_OF_MONTH)..lastDayInTheMonth).toList()
        year == endDate.get(Calendar.YEAR) && month == endDate.get(Calendar.MONTH) + 1 ->
            (1..endDate.get(Calendar.DAY_OF_MONTH)).toList()
        else -> (1..lastDayInTheMonth).toList()
    }
}

/**
 * E.g. a start date in March gives 3..12 for the start year, and an end date in June gives 1..6
 * for the end year.
 */
private fun getMonthsForYear(year: Int, startDate: Calendar, endDate: Calendar): List<Int> {
    return when {
        year == startDate.get(Calendar.YEAR) -> (startDate.get(Calendar.MONTH) + 1..12).toList()
        year == endDate.get(Calendar.YEAR) -> (1..endDate.get(Calendar.MONTH) + 1).toList()
        else -> (1..12).toList()
    }
}

/**
 * `&&` binds tighter than `||`: 1900 is not a leap year, while 2000 and 2024 are.
 */
private fun Int.isLeapYear() = this % 4 == 0 && this % 100 != 0 || this % 400 == 0

/**
 * The receiver is a 1-based month number; February depends on the given year.
 */
private fun Int.lastDayInMonth(year: Int): Int {
    return when (this) {
        2 -> if (year.isLeapYear()) 29 else 28
        4, 6, 9, 11 -> 30
        else -> 31
    }
}

/**
 * Any day outside the allowed list, above or below it, becomes the last allowed day, e.g. 30 for
 * April.
 */
private fun updateDays(
    month: Int,
    year: Int,
    startDate: Calendar,
    endDate: Calendar,
    day: MutableIntState
) {
    val days = getDaysForMonthAndYear(month, year, startDate, endDate)
    val foundIndex = days.indexOf(day.intValue)
    if (foundIndex < 0) day.intValue = days.last()
}

/**
 * Only the first and last years of `years` are checked. In the last year, a month that is not
 * allowed becomes the first allowed month. In the first year, it becomes the last allowed month,
 * e.g. 12. Years in between leave the month unchanged.
 */
private fun updateMonths(
    year: Int,
    years: List<Int>,
    startDate: Calendar,
    endDate: Calendar,
    month: MutableIntState
) {
    val months = getMonthsForYear(year, startDate, endDate)
    when {
        year == years.last() -> {
            val foundIndex = months.indexOf(month.intValue)
            if (foundIndex < 0) month.intValue = months.first()
        }

        year == years.first() -> {
            val foundIndex = months.indexOf(month.intValue)
            if (foundIndex < 0) month.intValue = months.last()
        }
    }
}
