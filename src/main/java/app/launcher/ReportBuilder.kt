/*
 * Builds a text report with one entry per loaded app: label, package in parentheses, then the
 * formatter's output, followed by a blank line.
 */
package app.launcher

class ReportBuilder(private val source: CommandActions) {

    suspend fun build(): StringBuilder {
        val result = StringBuilder()
        val appRepository = ServiceLocator.getService<AppRepository>()

        for (app in appRepository.loadAllItems()) {
            val packageName = app.host.componentName.packageName
            val userName: String = app.label
            result.append(userName).append(" (").append(packageName).append("): ")
                .append(ServiceLocator.getService<LabelFormatter>().format(packageName)).append(
                    "\n\n"
                )
        }

        // Stays empty when no apps load.
        return result
    }
}
