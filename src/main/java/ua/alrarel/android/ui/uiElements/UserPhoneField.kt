package ua.alrarel.android.ui.uiElements

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ua.alrarel.android.R
import ua.alrarel.android.ui.theme.LocalBaseLibColorsPalette
import ua.alrarel.android.ui.theme.shapes

/**
 * Every parameter has a default, so the preview can render this with no arguments.
 */
@Preview
@Composable
fun UserPhoneField(
    modifier: Modifier = Modifier,
    label: String = stringResource(R.string.your_number),
    phoneOperator: String = "",
    phoneNumber: String = ""
) {
    CardView(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp),
        shape = shapes.medium,
        color = LocalBaseLibColorsPalette.current.noticeBackgroundColor,
        stroke = BorderStroke(1.dp, LocalBaseLibColorsPalette.current.noticeStrokeColor),
    ) {

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // This overrides the row's Top alignment so the icon sits centred in the card.
            Image(
                painter = painterResource(id = R.drawable.base_ic_user_phone_dark),
                contentDescription = "",
                modifier = Modifier
                    .padding(16.dp)
                    .align(Alignment.CenterVertically)

            )

            // The column fills the fixed 56dp card height minus 8dp at top and bottom, and
            // SpaceEvenly spreads the label and value rows across it.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(vertical = 8.dp),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.Start
            ) {

                AdditionalText(
                    text = label,
                    color = LocalBaseLibColorsPalette.current.secondaryDarkText,
                    fontSize = 14.sp
                )

                Row(
                    modifier = Modifier
                        .padding(end = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                    MainText(
                        text = phoneOperator,
                        color = LocalBaseLibColorsPalette.current.primaryDarkText,
                        fontSize = 16.sp,
                        letterSpacing = 0.1.sp
                    )

                    // With an empty phoneNumber, neither the spacer nor the second text is added,
                    // so the row shows only the operator.
                    if (phoneNumber.isNotEmpty()) {
                        // The weighted spacer takes the leftover width, pushing the number to the
                        // row's end, 16dp from the card edge.
                        Spacer(modifier = Modifier.weight(1F))
                        MainText(
                            text = phoneNumber,
                            color = LocalBaseLibColorsPalette.current.primaryDarkText,
                            fontSize = 16.sp
                        )
                    }
                }
            }
        }
    }
}
