// Stand-in for Crashlytics' breadcrumb receiver (outside code this build does not carry).
package logging

import events.EventReceiver

interface BreadcrumbReceiver : EventReceiver
